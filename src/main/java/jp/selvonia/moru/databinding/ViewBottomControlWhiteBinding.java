/*
 * Gives typed entry points for the bottom control white layout. Each inflate overload inflates
 * R.layout.view_bottom_control_white, either standalone or into a parent, and each bind overload
 * wraps a view that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component into the deprecated forms that take a component. The class declares no views or
 * variables.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public abstract class ViewBottomControlWhiteBinding extends ViewDataBinding {

    @NonNull
    public static ViewBottomControlWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBottomControlWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged; with a null root the layout comes back
        // unattached.
        return ViewDataBinding.<ViewBottomControlWhiteBinding>inflateInternal(inflater, R.layout.view_bottom_control_white, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBottomControlWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBottomControlWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBottomControlWhiteBinding>inflateInternal(inflater, R.layout.view_bottom_control_white, null, false, component);
    }
    public static ViewBottomControlWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBottomControlWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBottomControlWhiteBinding)bind(component, view, R.layout.view_bottom_control_white);
    }
    /**
     * _localFieldCount is the number of observable slots; the implementing class passes 0.
     */
    protected ViewBottomControlWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
