/*
 * Declares the binding type for the view_top_control_white layout, along with static entry points
 * that create one by inflating that layout or by binding an already inflated view. Each overload
 * without a component argument delegates to its sibling and passes DataBindingUtil's default
 * component. inflateInternal and bind resolve the concrete binding from the layout id.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTopControlWhiteBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The
     * implementation passes 0.
     */
    protected ViewTopControlWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTopControlWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTopControlWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTopControlWhiteBinding>inflateInternal(inflater, jp.selvonia.moru.R.layout.view_top_control_white, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTopControlWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTopControlWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the layout detached from any container.
        return ViewDataBinding.<ViewTopControlWhiteBinding>inflateInternal(inflater, jp.selvonia.moru.R.layout.view_top_control_white, null, false, component);
    }

    public static ViewTopControlWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTopControlWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a view_top_control_white layout.
        return (ViewTopControlWhiteBinding)bind(component, view, jp.selvonia.moru.R.layout.view_top_control_white);
    }
}
