/*
 * Declares the typed view and the variables of the brightness adjustment layout: the
 * BrightnessAdjustmentBar, a model and a sink. The abstract setModel and setSink leave it to the
 * implementing class to store a change and mark it for rebinding, while the getters return the
 * stored fields, which stay null until set. The static inflate and bind overloads create or wrap
 * the layout, and the shorter ones pass DataBindingUtil's default component.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public abstract class ViewBrightnessAdjustmentBinding extends ViewDataBinding {

    /**
     * Lets callers reach the bar directly; it is assigned once, in the constructor, from the
     * mapped views.
     */
    @NonNull
        public final jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentBar brightnessAdjustmentBar;

    @Bindable
    protected jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel mModel;
    @Bindable
    protected jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink mSink;

    protected ViewBrightnessAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentBar brightnessAdjustmentBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessAdjustmentBar = brightnessAdjustmentBar;
    }
    public abstract void setModel(@Nullable jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel Model);
    @Nullable
    public jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel getModel() {
        return mModel;
    }

    public abstract void setSink(@Nullable jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink Sink);
    @Nullable
    public jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink getSink() {
        return mSink;
    }

    @NonNull
    public static ViewBrightnessAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBrightnessAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters.
        return ViewDataBinding.<ViewBrightnessAdjustmentBinding>inflateInternal(inflater, R.layout.view_brightness_adjustment, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBrightnessAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBrightnessAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBrightnessAdjustmentBinding>inflateInternal(inflater, R.layout.view_brightness_adjustment, null, false, component);
    }
    public static ViewBrightnessAdjustmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBrightnessAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of a
        // view_brightness_adjustment layout.
        return (ViewBrightnessAdjustmentBinding)bind(component, view, R.layout.view_brightness_adjustment);
    }
}
