/*
 * A replacement written for this project for the unserved androidx.databinding adapters library:
 * its mapper, which the app's mapper lists as a dependency. The library has no layouts of its own,
 * so it binds nothing and depends on nothing.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Every id gives null here, while the library's generated mapper returns the name its BR table
     * holds for that id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
