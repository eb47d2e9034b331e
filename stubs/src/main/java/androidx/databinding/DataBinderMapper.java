/*
 * A replacement written for this project for the unserved androidx.databinding runtime: the
 * lookup from a layout to its binding class. The app's generated jp.selvonia.moru.DataBinderMapperImpl
 * extends it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of layoutId for this root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The same for a layout whose top level is several views (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root view tag such as "layout/view_timer_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
