/*
 * Creates a MainStateDispatcher from five collaborators: rendering, state persistence, a
 * GestureView, shoot logging and the navigator. It keeps only providers and resolves all five on
 * each get(), building a new dispatcher every time. Four of these types (RenderService,
 * StatePersistenceService, ShootLogService and IMainNavigator) are also dependencies of
 * MainActionProcessor_Factory. Whether the processor and the dispatcher see the same instances
 * depends on how those bindings are scoped, not on this factory.
 */
package jp.selvonia.moru.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.service.RenderService;
import jp.selvonia.moru.service.ShootLogService;
import jp.selvonia.moru.service.StatePersistenceService;
import jp.selvonia.moru.ui.main.preview_area.GestureView;

public final class MainStateDispatcher_Factory implements Factory<MainStateDispatcher> {
  private final Provider<RenderService> renderServiceProvider;

  private final Provider<StatePersistenceService> statePersistenceServiceProvider;

  /**
   * The only view-typed dependency here, requested as the concrete GestureView class from the
   * preview_area package.
   */
  private final Provider<GestureView> gestureViewProvider;

  private final Provider<ShootLogService> shootLogServiceProvider;

  private final Provider<IMainNavigator> mainNavigatorProvider;

  public MainStateDispatcher_Factory(Provider<RenderService> renderServiceProvider,
      Provider<StatePersistenceService> statePersistenceServiceProvider,
      Provider<GestureView> gestureViewProvider,
      Provider<ShootLogService> shootLogServiceProvider,
      Provider<IMainNavigator> mainNavigatorProvider) {
    this.renderServiceProvider = renderServiceProvider;
    this.statePersistenceServiceProvider = statePersistenceServiceProvider;
    this.gestureViewProvider = gestureViewProvider;
    this.shootLogServiceProvider = shootLogServiceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public MainStateDispatcher get() {
    // Arguments are evaluated left to right, so the render service is fetched first and the
    // navigator last. An exception from any provider stops the remaining ones, and no dispatcher
    // is returned.
    return newInstance(renderServiceProvider.get(), statePersistenceServiceProvider.get(), gestureViewProvider.get(), shootLogServiceProvider.get(), mainNavigatorProvider.get());
  }

  public static MainStateDispatcher_Factory create(
      Provider<RenderService> renderServiceProvider,
      Provider<StatePersistenceService> statePersistenceServiceProvider,
      Provider<GestureView> gestureViewProvider,
      Provider<ShootLogService> shootLogServiceProvider,
      Provider<IMainNavigator> mainNavigatorProvider) {
    return new MainStateDispatcher_Factory(renderServiceProvider, statePersistenceServiceProvider, gestureViewProvider, shootLogServiceProvider, mainNavigatorProvider);
  }

  public static MainStateDispatcher newInstance(RenderService renderService,
      StatePersistenceService statePersistenceService, GestureView gestureView,
      ShootLogService shootLogService, IMainNavigator navigator) {
    // The argument order must match the MainStateDispatcher constructor, and each parameter here
    // has a distinct declared type.
    return new MainStateDispatcher(renderService, statePersistenceService, gestureView, shootLogService, navigator);
  }
}
