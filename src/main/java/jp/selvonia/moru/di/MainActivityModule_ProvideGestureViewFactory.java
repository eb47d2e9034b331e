package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.ui.main.preview_area.GestureView;

public final class MainActivityModule_ProvideGestureViewFactory implements Factory<GestureView> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideGestureViewFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GestureView get() {
    // Any reuse of one GestureView across calls has to come from scoping, because this line builds
    // through the module every time.
    return provideGestureView(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideGestureViewFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideGestureViewFactory(module, activityProvider);
  }

  /**
   * Produces the GestureView for MainActivity by giving the activity from its provider to
   * MainActivityModule.provideGestureView. The activity is resolved lazily at get() time and is
   * never stored by the factory. Each get() calls the module again, and a null GestureView is
   * rejected with a NullPointerException.
   */
  public static GestureView provideGestureView(MainActivityModule instance, MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideGestureView(activity));
  }
}
