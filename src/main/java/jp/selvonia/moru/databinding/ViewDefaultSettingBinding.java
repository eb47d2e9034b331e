/*
 * Declares the typed views and the variables of the default setting layout: three MoruImageView
 * fields for the orientation, setting and timer images, plus a TopControlViewSink and a
 * TopControlViewModel. The constructor fills the view fields once from the mapped views. The
 * abstract setters leave storing and rebinding to the implementing class, while the getters return
 * the stored values, which stay null until set. The inflate overloads inflate
 * R.layout.view_default_setting, the bind overloads wrap an existing view, and the shorter forms
 * pass DataBindingUtil's default component.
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

public abstract class ViewDefaultSettingBinding extends ViewDataBinding {

    @NonNull
        public final jp.selvonia.moru.util.MoruImageView viewDefaultSettingOrientation;
    @NonNull
        public final jp.selvonia.moru.util.MoruImageView viewDefaultSettingSetting;
    @NonNull
        public final jp.selvonia.moru.util.MoruImageView viewDefaultSettingTimer;

    @Bindable
    protected jp.selvonia.moru.ui.main.top_control.TopControlViewSink mSink;
    @Bindable
    protected jp.selvonia.moru.ui.main.top_control.TopControlViewModel mModel;

    /**
     * _localFieldCount sets how many observable slots the binding may register; the three image
     * views are the mapped views taken from the layout.
     */
    protected ViewDefaultSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.selvonia.moru.util.MoruImageView viewDefaultSettingOrientation
        , jp.selvonia.moru.util.MoruImageView viewDefaultSettingSetting
        , jp.selvonia.moru.util.MoruImageView viewDefaultSettingTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDefaultSettingOrientation = viewDefaultSettingOrientation;
        this.viewDefaultSettingSetting = viewDefaultSettingSetting;
        this.viewDefaultSettingTimer = viewDefaultSettingTimer;
    }
    public abstract void setSink(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewSink Sink);
    @Nullable
    public jp.selvonia.moru.ui.main.top_control.TopControlViewSink getSink() {
        return mSink;
    }

    public abstract void setModel(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewModel Model);
    @Nullable
    public jp.selvonia.moru.ui.main.top_control.TopControlViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewDefaultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDefaultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewDefaultSettingBinding>inflateInternal(inflater, R.layout.view_default_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDefaultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDefaultSettingBinding>inflateInternal(inflater, R.layout.view_default_setting, null, false, component);
    }
    public static ViewDefaultSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDefaultSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of a view_default_setting
        // layout.
        return (ViewDefaultSettingBinding)bind(component, view, R.layout.view_default_setting);
    }
}
