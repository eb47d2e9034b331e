/*
 * Declares the typed binding for the view_expanded_setting layout: it holds four MoruImageView
 * buttons and the bindable model and sink, and a concrete subclass supplies the setters. Every
 * inflate overload ends in inflateInternal with R.layout.view_expanded_setting, and the overloads
 * without a component pass DataBindingUtil's default one. bind wraps a view that is already
 * inflated and casts the base class result to this type.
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

public abstract class ViewExpandedSettingBinding extends ViewDataBinding {
    /**
     * Kept protected so the subclass setters can write these fields; the getters below only read
     * them.
     */
    @Bindable
    protected jp.selvonia.moru.ui.main.top_control.TopControlViewModel mModel;
    @Bindable
    protected jp.selvonia.moru.ui.main.top_control.TopControlViewSink mSink;
    @NonNull
    public final jp.selvonia.moru.util.MoruImageView viewExpandedSettingAspect;
    @NonNull
    public final jp.selvonia.moru.util.MoruImageView viewExpandedSettingClose;
    @NonNull
    public final jp.selvonia.moru.util.MoruImageView viewExpandedSettingFlash;
    @NonNull
    public final jp.selvonia.moru.util.MoruImageView viewExpandedSettingSetting;

    /**
     * The four views are final and set once, from the views the subclass maps out of the layout.
     */
    protected ViewExpandedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.selvonia.moru.util.MoruImageView viewExpandedSettingAspect
        , jp.selvonia.moru.util.MoruImageView viewExpandedSettingClose
        , jp.selvonia.moru.util.MoruImageView viewExpandedSettingFlash
        , jp.selvonia.moru.util.MoruImageView viewExpandedSettingSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewExpandedSettingAspect = viewExpandedSettingAspect;
        this.viewExpandedSettingClose = viewExpandedSettingClose;
        this.viewExpandedSettingFlash = viewExpandedSettingFlash;
        this.viewExpandedSettingSetting = viewExpandedSettingSetting;
    }
    /**
     * Abstract, so the implementation can record its own dirty state and request a rebind when the
     * model changes.
     */
    public abstract void setModel(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewModel Model);
    @Nullable
    public jp.selvonia.moru.ui.main.top_control.TopControlViewSink getSink() {
        return mSink;
    }
    public abstract void setSink(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewSink Sink);
    @Nullable
    public jp.selvonia.moru.ui.main.top_control.TopControlViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewExpandedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewExpandedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ViewExpandedSettingBinding>inflateInternal(inflater, R.layout.view_expanded_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ViewExpandedSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewExpandedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ViewExpandedSettingBinding>inflateInternal(inflater, R.layout.view_expanded_setting, null, false, component);
    }
    /**
     * Wraps a view_expanded_setting root that has already been inflated, using the default
     * component.
     */
    public static ViewExpandedSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewExpandedSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewExpandedSettingBinding)bind(component, view, R.layout.view_expanded_setting);
    }
}
