/*
 * Produces the GLSurfaceView for MainActivity by passing the activity from its provider to
 * MainActivityModule.provideGLSurfaceView. The activity is fetched only when get() runs, so this
 * factory can exist before any activity instance does. Each call repeats the module call, and a
 * null view fails fast with a NullPointerException.
 */
package jp.selvonia.moru.di;

import android.opengl.GLSurfaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;

public final class MainActivityModule_ProvideGLSurfaceViewFactory implements Factory<GLSurfaceView> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideGLSurfaceViewFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GLSurfaceView get() {
    // Whether two calls return the same view depends on the binding's scope, not on this factory,
    // which keeps no instance.
    return provideGLSurfaceView(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideGLSurfaceViewFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideGLSurfaceViewFactory(module, activityProvider);
  }

  public static GLSurfaceView provideGLSurfaceView(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideGLSurfaceView(activity));
  }
}
