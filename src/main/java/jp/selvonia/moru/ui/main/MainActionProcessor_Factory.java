/*
 * Assembles a MainActionProcessor from fifteen service dependencies. The factory stores one
 * Provider per constructor parameter and resolves none of them until get() runs. get() then
 * fetches all fifteen and passes them through newInstance to the constructor in a fixed order. The
 * static create and newInstance offer the same construction to code that already holds either the
 * providers or the resolved services.
 */
package jp.selvonia.moru.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.service.AbemaAuditionService;
import jp.selvonia.moru.service.BuiltinFilterService;
import jp.selvonia.moru.service.FirebaseRemoteConfigService;
import jp.selvonia.moru.service.IAnalyticsService;
import jp.selvonia.moru.service.IDebugFilterService;
import jp.selvonia.moru.service.ILatestImageService;
import jp.selvonia.moru.service.IOrientationService;
import jp.selvonia.moru.service.IPermissionService;
import jp.selvonia.moru.service.IScreenSizeService;
import jp.selvonia.moru.service.LocaleService;
import jp.selvonia.moru.service.RenderService;
import jp.selvonia.moru.service.ShootLogService;
import jp.selvonia.moru.service.StatePersistenceService;
import jp.selvonia.moru.service.TimerService;

public final class MainActionProcessor_Factory implements Factory<MainActionProcessor> {
  /**
   * Seven of the fifteen providers yield interface types: this one, permission, orientation,
   * latest image, screen size, analytics and navigator. For these, the bound implementation
   * decides the behaviour. The other eight yield concrete service classes such as RenderService
   * and TimerService.
   */
  private final Provider<IDebugFilterService> firebaseDebugFilterServiceProvider;

  private final Provider<IPermissionService> permissionServiceProvider;

  private final Provider<RenderService> renderServiceProvider;

  private final Provider<IOrientationService> orientationServiceProvider;

  private final Provider<ILatestImageService> latestImageServiceProvider;

  private final Provider<BuiltinFilterService> builtinFilterServiceProvider;

  private final Provider<TimerService> timerServiceProvider;

  private final Provider<IScreenSizeService> screenSizeServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<StatePersistenceService> statePersistenceServiceProvider;

  private final Provider<ShootLogService> shootLogServiceProvider;

  /**
   * MainStateDispatcher_Factory also asks for an IMainNavigator. Whether the processor and the
   * dispatcher share one navigator depends on how that type is bound, not on this code.
   */
  private final Provider<IMainNavigator> mainNavigatorProvider;

  private final Provider<AbemaAuditionService> abemaAuditionServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory creates no
   * services. When a dependency is added, removed or reordered, the field list, this constructor,
   * get(), create and newInstance must all change together, in the same order.
   */
  public MainActionProcessor_Factory(
      Provider<IDebugFilterService> firebaseDebugFilterServiceProvider,
      Provider<IPermissionService> permissionServiceProvider,
      Provider<RenderService> renderServiceProvider,
      Provider<IOrientationService> orientationServiceProvider,
      Provider<ILatestImageService> latestImageServiceProvider,
      Provider<BuiltinFilterService> builtinFilterServiceProvider,
      Provider<TimerService> timerServiceProvider,
      Provider<IScreenSizeService> screenSizeServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<StatePersistenceService> statePersistenceServiceProvider,
      Provider<ShootLogService> shootLogServiceProvider,
      Provider<IMainNavigator> mainNavigatorProvider,
      Provider<AbemaAuditionService> abemaAuditionServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider) {
    this.firebaseDebugFilterServiceProvider = firebaseDebugFilterServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.renderServiceProvider = renderServiceProvider;
    this.orientationServiceProvider = orientationServiceProvider;
    this.latestImageServiceProvider = latestImageServiceProvider;
    this.builtinFilterServiceProvider = builtinFilterServiceProvider;
    this.timerServiceProvider = timerServiceProvider;
    this.screenSizeServiceProvider = screenSizeServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.statePersistenceServiceProvider = statePersistenceServiceProvider;
    this.shootLogServiceProvider = shootLogServiceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.abemaAuditionServiceProvider = abemaAuditionServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.firebaseRemoteConfigServiceProvider = firebaseRemoteConfigServiceProvider;
  }

  @Override
  public MainActionProcessor get() {
    // Java evaluates these arguments left to right, so the providers are called in the listed
    // order, from the debug filter first to remote config last. A provider that throws stops the
    // later ones from being called, and no MainActionProcessor is built.
    return newInstance(firebaseDebugFilterServiceProvider.get(), permissionServiceProvider.get(), renderServiceProvider.get(), orientationServiceProvider.get(), latestImageServiceProvider.get(), builtinFilterServiceProvider.get(), timerServiceProvider.get(), screenSizeServiceProvider.get(), analyticsServiceProvider.get(), statePersistenceServiceProvider.get(), shootLogServiceProvider.get(), mainNavigatorProvider.get(), abemaAuditionServiceProvider.get(), localeServiceProvider.get(), firebaseRemoteConfigServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor for code that already has the providers. It adds no
   * caching, so two calls give two independent factories.
   */
  public static MainActionProcessor_Factory create(
      Provider<IDebugFilterService> firebaseDebugFilterServiceProvider,
      Provider<IPermissionService> permissionServiceProvider,
      Provider<RenderService> renderServiceProvider,
      Provider<IOrientationService> orientationServiceProvider,
      Provider<ILatestImageService> latestImageServiceProvider,
      Provider<BuiltinFilterService> builtinFilterServiceProvider,
      Provider<TimerService> timerServiceProvider,
      Provider<IScreenSizeService> screenSizeServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<StatePersistenceService> statePersistenceServiceProvider,
      Provider<ShootLogService> shootLogServiceProvider,
      Provider<IMainNavigator> mainNavigatorProvider,
      Provider<AbemaAuditionService> abemaAuditionServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider) {
    return new MainActionProcessor_Factory(firebaseDebugFilterServiceProvider, permissionServiceProvider, renderServiceProvider, orientationServiceProvider, latestImageServiceProvider, builtinFilterServiceProvider, timerServiceProvider, screenSizeServiceProvider, analyticsServiceProvider, statePersistenceServiceProvider, shootLogServiceProvider, mainNavigatorProvider, abemaAuditionServiceProvider, localeServiceProvider, firebaseRemoteConfigServiceProvider);
  }

  /**
   * Constructs the processor directly from resolved services and bypasses the providers. Each of
   * the fifteen parameters has a distinct declared type, and the order here must match the
   * MainActionProcessor constructor.
   */
  public static MainActionProcessor newInstance(IDebugFilterService firebaseDebugFilterService,
      IPermissionService permissionService, RenderService renderService,
      IOrientationService orientationService, ILatestImageService latestImageService,
      BuiltinFilterService builtinFilterService, TimerService timerService,
      IScreenSizeService screenSizeService, IAnalyticsService analyticsService,
      StatePersistenceService statePersistenceService, ShootLogService shootLogService,
      IMainNavigator navigator, AbemaAuditionService abemaAuditionService,
      LocaleService localeService, FirebaseRemoteConfigService firebaseRemoteConfigService) {
    return new MainActionProcessor(firebaseDebugFilterService, permissionService, renderService, orientationService, latestImageService, builtinFilterService, timerService, screenSizeService, analyticsService, statePersistenceService, shootLogService, navigator, abemaAuditionService, localeService, firebaseRemoteConfigService);
  }
}
