/*
 * Abstract binding for the view_resizable_gl_surface layout that exposes its GLSurfaceView and
 * declares no bindable variables. The static inflate methods create the views from the layout, and
 * the bind methods wrap views that already exist. Each overload without a component forwards to
 * its counterpart, passing DataBindingUtil's default component.
 */
package jp.selvonia.moru.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public abstract class ViewResizableGlSurfaceBinding extends ViewDataBinding {
  /**
   * The surface view is located by the subclass and stored here once, at construction.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected ViewResizableGlSurfaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GLSurfaceView glSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glSurfaceView = glSurfaceView;
  }

  @NonNull
  public static ViewResizableGlSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResizableGlSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves the inflation and the returned views stay
    // detached.
    return ViewDataBinding.<ViewResizableGlSurfaceBinding>inflateInternal(inflater, R.layout.view_resizable_gl_surface, root, attachToRoot, component);
  }

  @NonNull
  public static ViewResizableGlSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResizableGlSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the binding's root view
    // itself.
    return ViewDataBinding.<ViewResizableGlSurfaceBinding>inflateInternal(inflater, R.layout.view_resizable_gl_surface, null, false, component);
  }

  @NonNull
  public static ViewResizableGlSurfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResizableGlSurfaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a view_resizable_gl_surface layout, because
    // that layout id selects the binding class built.
    return (ViewResizableGlSurfaceBinding)bind(component, view, R.layout.view_resizable_gl_surface);
  }
}
