/*
 * Wires the app's object graph. A builder takes the App and creates the root component, which sets
 * up one set of shared providers for preferences, Firebase, context, threads, filters, the timer,
 * state persistence and shoot logging. Activities reach their injectors through a map of
 * subcomponent factories keyed by class, handed to the App as a DispatchingAndroidInjector; each
 * factory call makes a fresh subcomponent bound to one activity instance. Providers wrapped in
 * DoubleCheck keep one instance per owning component, so root ones are shared across activities,
 * while unwrapped providers and the private helper methods build a new object on every call. The
 * OnBoardingChecks subcomponent repeats this one level down for its two fragments.
 */
package jp.selvonia.moru.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;

import com.firebase.ui.auth.AuthUI;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import jp.selvonia.moru.App;
import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.MainActivity_MembersInjector;
import jp.selvonia.moru.MainViewModel;
import jp.selvonia.moru.analytics.MoruFirebaseAnalytics;
import jp.selvonia.moru.analytics.MoruFirebaseAnalytics_Factory;
import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.preference.Preference_Factory;
import jp.selvonia.moru.service.AbemaAuditionService;
import jp.selvonia.moru.service.BuiltinFilterService;
import jp.selvonia.moru.service.BuiltinFilterService_Factory;
import jp.selvonia.moru.service.FirebaseRemoteConfigService;
import jp.selvonia.moru.service.IAnalyticsService;
import jp.selvonia.moru.service.IDebugFilterService;
import jp.selvonia.moru.service.ILatestImageService;
import jp.selvonia.moru.service.IOrientationService;
import jp.selvonia.moru.service.IPermissionService;
import jp.selvonia.moru.service.IScreenSizeService;
import jp.selvonia.moru.service.IThreadProvider;
import jp.selvonia.moru.service.LocaleService;
import jp.selvonia.moru.service.RenderService;
import jp.selvonia.moru.service.RenderService_Factory;
import jp.selvonia.moru.service.ShootLogService;
import jp.selvonia.moru.service.ShootLogService_Factory;
import jp.selvonia.moru.service.StatePersistenceService;
import jp.selvonia.moru.service.StatePersistenceService_Factory;
import jp.selvonia.moru.service.TimerService;
import jp.selvonia.moru.service.TimerService_Factory;
import jp.selvonia.moru.ui.main.IMainNavigator;
import jp.selvonia.moru.ui.main.MainActionProcessor;
import jp.selvonia.moru.ui.main.MainCycle;
import jp.selvonia.moru.ui.main.MainStateDispatcher;
import jp.selvonia.moru.ui.main.MainViewSink;
import jp.selvonia.moru.ui.main.MainViewSink_Factory;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink_Factory;
import jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModelFactory;
import jp.selvonia.moru.ui.main.filterselection.FilterViewModel;
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink;
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink_Factory;
import jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel;
import jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink_Factory;
import jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel;
import jp.selvonia.moru.ui.main.preview_area.GestureView;
import jp.selvonia.moru.ui.main.preview_area.GestureViewSink_Factory;
import jp.selvonia.moru.ui.main.preview_area.MessageViewModel;
import jp.selvonia.moru.ui.main.preview_area.TimerViewModel;
import jp.selvonia.moru.ui.main.retouch.RetouchViewModel;
import jp.selvonia.moru.ui.main.retouch.RetouchViewSink_Factory;
import jp.selvonia.moru.ui.main.shutter.ShutterViewModel;
import jp.selvonia.moru.ui.main.shutter.ShutterViewSink_Factory;
import jp.selvonia.moru.ui.main.top_control.TopControlViewModel;
import jp.selvonia.moru.ui.main.top_control.TopControlViewSink;
import jp.selvonia.moru.ui.main.top_control.TopControlViewSink_Factory;
import jp.selvonia.moru.ui.onboarding.OnBoardingActivity;
import jp.selvonia.moru.ui.onboarding.OnBoardingActivity_MembersInjector;
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity;
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity_MembersInjector;
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel;
import jp.selvonia.moru.ui.onboardingchecks.PrivacyPolicyFragment;
import jp.selvonia.moru.ui.onboardingchecks.PrivacyPolicyFragment_MembersInjector;
import jp.selvonia.moru.ui.onboardingchecks.TermsOfUseFragment;
import jp.selvonia.moru.ui.onboardingchecks.TermsOfUseFragment_MembersInjector;
import jp.selvonia.moru.ui.photos.PhotosNavigator;
import jp.selvonia.moru.ui.photos.photos.PhotosActivity;
import jp.selvonia.moru.ui.photos.photos.PhotosActivity_MembersInjector;
import jp.selvonia.moru.ui.settings.SettingsActivity;
import jp.selvonia.moru.ui.settings.SettingsActivity_MembersInjector;
import jp.selvonia.moru.ui.settings.SettingsNavigator;
import jp.selvonia.moru.ui.settings.SettingsViewModel;
import jp.selvonia.moru.ui.splash.SplashActivity;
import jp.selvonia.moru.ui.splash.SplashActivity_MembersInjector;
import jp.selvonia.moru.util.MoruColor;

/**
 * Holds no state itself; the only way in is builder(), and the private constructor keeps callers
 * from making an instance.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a new, empty builder on each call, so two builders never share the App they were
   * given.
   */
  public static AppComponent.Builder builder() {
    return  new Builder();
  }

  /**
   * Collects the single required input, the App, before build() can make the root component.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() refuses to run while it is still null.
     */
    private App application;

    @Override
    public Builder application(App application) {
      // Rejects a null App at once with a NullPointerException instead of letting it surface later
      // inside a provider.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called, because every root
      // provider that needs a context or Firebase app depends on it.
      Preconditions.checkBuilderRequirement(application, App.class);
      // The four module objects are created fresh here and keep no state of their own between
      // builds, so each built component gets its own set and calling build() twice yields two
      // independent graphs with separate singletons.
      return new AppComponentImpl(new ContextModule(), new SharedPreferencesModule(), new FirebaseModule(), new AnalyticsServiceModule(), application);
    }
  }

  /**
   * Root component: owns the app-wide providers, exposes the subcomponent factories to every child
   * subcomponent through its package-visible fields, and injects the App.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Lets the anonymous Provider classes in initialize and the nested factories refer to this
     * component without relying on the outer "this" inside an inner class.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The six subcomponent factory providers below are plain anonymous classes and not
     * DoubleCheck, so each get() makes a new factory object; the factories are stateless apart
     * from this component, so that costs only an allocation.
     */
    private Provider<ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent.Factory> onBoardingChecksActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent.Factory> photosActivitySubcomponentFactoryProvider;

    /**
     * Built from the JJSync Firebase app, and also handed to both the main and settings screens,
     * where both receive the same instance.
     */
    private Provider<IDebugFilterService> provideFirebaseDebugFilterServiceProvider;

    /**
     * Wraps the App passed to the builder; most root providers derive their context or preferences
     * from it.
     */
    private Provider<App> applicationProvider;

    /**
     * One Firebase app per component, shared by the debug filter, auth and AuthUI providers below.
     */
    private Provider<FirebaseApp> provideJJSyncFirebaseAppProvider;

    /**
     * Wraps the SharedPreferences singleton; used by the root and by every activity subcomponent
     * that needs preferences.
     */
    private Provider<Preference> preferenceProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Context> provideContextProvider;

    private Provider<IThreadProvider> provideThreadProvider;

    private Provider<BuiltinFilterService> builtinFilterServiceProvider;

    private Provider<TimerService> timerServiceProvider;

    /**
     * Despite its name, this field yields an IAnalyticsService and is distinct from the
     * IPermissionService field of the same name in the main activity subcomponent;
     * mainActionProcessor receives both.
     */
    private Provider<IAnalyticsService> providePermissionServiceProvider;

    private Provider<StatePersistenceService> statePersistenceServiceProvider;

    private Provider<ShootLogService> shootLogServiceProvider;

    /**
     * Single FirebaseAnalytics instance; every MoruFirebaseAnalytics built by this component wraps
     * this same object.
     */
    private Provider<FirebaseAnalytics> provedeFirebaseAnalyticsProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() returns a new MoruFirebaseAnalytics around the
     * shared FirebaseAnalytics.
     */
    private Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<AuthUI> provideFirebaseAuthUIProvider;

    /**
     * All providers are assigned in initialize before the constructor returns, so no get() call
     * can see a null field once the component is in use.
     */
    private AppComponentImpl(ContextModule contextModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, FirebaseModule firebaseModuleParam, AnalyticsServiceModule analyticsServiceModuleParam, App applicationParam) {
      initialize(contextModuleParam, sharedPreferencesModuleParam, firebaseModuleParam, analyticsServiceModuleParam, applicationParam);
    }

    /**
     * Maps each activity class to the provider of its subcomponent factory;
     * DispatchingAndroidInjector looks up the runtime class of the object to inject here, so an
     * activity missing from this map cannot be injected through the App's injector.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw Provider casts let each typed provider fit the map's wildcard value type; the
      // expected size of 6 matches the six entries put here.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(OnBoardingChecksActivity.class, ((Provider) onBoardingChecksActivitySubcomponentFactoryProvider)).put(OnBoardingActivity.class, ((Provider) onBoardingActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(PhotosActivity.class, ((Provider) photosActivitySubcomponentFactoryProvider)).build();
    }

    /**
     * Builds a fresh dispatching injector each time it is called; the second, string-keyed map is
     * empty, so lookup is by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Returns a new wrapper on every call, but each one shares the single FirebaseAnalytics held
     * by provedeFirebaseAnalyticsProvider.
     */
    private MoruFirebaseAnalytics moruFirebaseAnalytics() {
      return new MoruFirebaseAnalytics(provedeFirebaseAnalyticsProvider.get());
    }

    /**
     * Order matters here: each factory's create call captures the provider objects passed to it at
     * that moment, so any provider used as an argument must already be assigned above its line, or
     * the factory would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContextModule contextModuleParam, final SharedPreferencesModule sharedPreferencesModuleParam, final FirebaseModule firebaseModuleParam, final AnalyticsServiceModule analyticsServiceModuleParam, final App applicationParam) {
      // Each anonymous provider reads appComponentImpl only when get() runs, so these six can
      // safely come before the providers they never reference.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onBoardingChecksActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent.Factory get() {
          return new OnBoardingChecksActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent.Factory get() {
          return new OnBoardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent.Factory>() {
        @Override
        public SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photosActivitySubcomponentFactoryProvider = new Provider<PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent.Factory>() {
        @Override
        public PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent.Factory get() {
          return new PhotosActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The App is wrapped first because the Firebase, preference, context, thread and analytics
      // providers below all take applicationProvider.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Must precede the debug filter, FirebaseAuth and AuthUI providers, which all receive this
      // provider and so share one Firebase app instance.
      this.provideJJSyncFirebaseAppProvider = DoubleCheck.provider(FirebaseModule_ProvideJJSyncFirebaseAppFactory.create(firebaseModuleParam, applicationProvider));
      this.provideFirebaseDebugFilterServiceProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseDebugFilterServiceFactory.create(firebaseModuleParam, provideJJSyncFirebaseAppProvider));
      // SharedPreferences must exist before preferenceProvider, which is built on it in the next
      // line.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam, applicationProvider));
      this.preferenceProvider = DoubleCheck.provider(Preference_Factory.create(provideSharedPreferencesProvider));
      // Context and thread providers come before the filter, timer and analytics services that
      // take them; they are also read directly by the activity subcomponents.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam, applicationProvider));
      this.provideThreadProvider = DoubleCheck.provider(ContextModule_ProvideThreadProviderFactory.create(contextModuleParam, applicationProvider));
      this.builtinFilterServiceProvider = DoubleCheck.provider(BuiltinFilterService_Factory.create(provideContextProvider));
      // The timer service depends only on the thread provider, and DoubleCheck keeps one timer for
      // the whole app, so every main activity subcomponent sees the same timer state.
      this.timerServiceProvider = DoubleCheck.provider(TimerService_Factory.create(provideThreadProvider));
      // Needs both the context and the Preference singleton, so it must come after both are
      // assigned.
      this.providePermissionServiceProvider = DoubleCheck.provider(AnalyticsServiceModule_ProvidePermissionServiceFactory.create(analyticsServiceModuleParam, provideContextProvider, preferenceProvider));
      this.statePersistenceServiceProvider = DoubleCheck.provider(StatePersistenceService_Factory.create(preferenceProvider));
      // Built from the App directly rather than from provideContextProvider, so its order relative
      // to the context provider does not matter.
      this.provedeFirebaseAnalyticsProvider = DoubleCheck.provider(ContextModule_ProvedeFirebaseAnalyticsFactory.create(contextModuleParam, applicationProvider));
      // Left unscoped on purpose of its shape here: ShootLogService, the only provider in this
      // method that takes it, calls it once because ShootLogService itself is DoubleCheck-wrapped.
      this.moruFirebaseAnalyticsProvider = MoruFirebaseAnalytics_Factory.create(provedeFirebaseAnalyticsProvider);
      this.shootLogServiceProvider = DoubleCheck.provider(ShootLogService_Factory.create(moruFirebaseAnalyticsProvider));
      // FirebaseAuth and AuthUI are both bound to the JJSync Firebase app assigned above and each
      // kept as a single instance.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthFactory.create(firebaseModuleParam, provideJJSyncFirebaseAppProvider));
      this.provideFirebaseAuthUIProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthUIFactory.create(firebaseModuleParam, provideJJSyncFirebaseAppProvider));
    }

    /**
     * Entry point used by the App to receive its own injector; it must run before any activity
     * asks the App to inject it.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Returns the same App it was given so the call can be chained.
     */
    private App injectApp(App instance) {
      // Stores a newly built DispatchingAndroidInjector holding the six-entry map into the App's
      // injector field, which is how activities later find their subcomponent factories.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Makes one MainActivity subcomponent per create call, so the per-activity singletons below
     * are not shared between two MainActivity instances.
     */
    private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent create(MainActivity instance) {
        // A null activity throws NullPointerException here instead of later inside the instance
        // provider.
        Preconditions.checkNotNull(instance);
        // Four module objects are created per call, so no module state leaks from one MainActivity
        // to the next.
        return new MainActivitySubcomponentImpl(appComponentImpl, new MainActivityModule(), new NavigatorModule(), new PermissionServiceModule(), new AbemaAuditionServiceModule(), instance);
      }
    }

    /**
     * Creates the splash subcomponent, which needs no modules of its own and only reads root
     * singletons.
     */
    private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent create(SplashActivity instance) {
        Preconditions.checkNotNull(instance);
        // The activity is null-checked above but not stored by the subcomponent, since nothing it
        // injects depends on the activity.
        return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Creates the OnBoardingChecks subcomponent with its own module, which is needed to build the
     * view model shared with its fragments.
     */
    private static final class OnBoardingChecksActivitySubcomponentFactory implements ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private OnBoardingChecksActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent create(OnBoardingChecksActivity instance) {
        Preconditions.checkNotNull(instance);
        // A fresh module is passed each time, so each OnBoardingChecks activity gets its own view
        // model singleton.
        return new OnBoardingChecksActivitySubcomponentImpl(appComponentImpl, new OnBoardingChecksActivityModule(), instance);
      }
    }

    /**
     * Creates the onboarding subcomponent, which only hands out root-level objects.
     */
    private static final class OnBoardingActivitySubcomponentFactory implements ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private OnBoardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent create(OnBoardingActivity instance) {
        Preconditions.checkNotNull(instance);
        return new OnBoardingActivitySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Creates the settings subcomponent; the activity is kept there because the navigator is built
     * around it.
     */
    private static final class SettingsActivitySubcomponentFactory implements SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent create(SettingsActivity instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Creates the photos subcomponent; as with settings, the activity is kept to build the
     * navigator.
     */
    private static final class PhotosActivitySubcomponentFactory implements PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private PhotosActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent create(PhotosActivity instance) {
        Preconditions.checkNotNull(instance);
        return new PhotosActivitySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Per-activity graph for MainActivity: DoubleCheck providers here hold one instance for the
     * lifetime of this subcomponent, and they mix activity-bound services with root singletons
     * reached through appComponentImpl.
     */
    private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

      /**
       * Wraps the MainActivity instance; every activity-bound service below is derived from it, so
       * it must be assigned first in initialize.
       */
      private Provider<MainActivity> instanceProvider;

      /**
       * An IPermissionService bound to this activity, not the root field of the same name, which
       * holds an IAnalyticsService.
       */
      private Provider<IPermissionService> providePermissionServiceProvider;

      /**
       * Only consumed by renderServiceProvider; it is kept as a field so the render service can be
       * built from it.
       */
      private Provider<GLSurfaceView> provideGLSurfaceViewProvider;

      /**
       * One render service per subcomponent, shared by the action processor, the state dispatcher
       * and the activity's own renderService field.
       */
      private Provider<RenderService> renderServiceProvider;

      private Provider<IOrientationService> provideOrientationProvider;

      private Provider<ILatestImageService> provideLatestImageProvider;

      private Provider<IScreenSizeService> provideScreenSizeServiceProvider;

      private Provider<IMainNavigator> provideMainNavigatorProvider;

      private Provider<AbemaAuditionService> provideAbemaAuditionServiceProvider;

      private Provider<GestureView> provideGestureViewProvider;

      /**
       * The three sink fields for top control, filter and bottom control are unscoped, but they
       * are only pulled when the DoubleCheck-wrapped main sink is first built, so each is made
       * once per subcomponent in practice.
       */
      private Provider<TopControlViewSink> topControlViewSinkProvider;

      private Provider<FilterViewSink> filterViewSinkProvider;

      private Provider<BottomControlViewSink> bottomControlViewSinkProvider;

      /**
       * Single main view sink per subcomponent; its child sinks are created when it is first
       * requested.
       */
      private Provider<MainViewSink> mainViewSinkProvider;

      /**
       * Assigns appComponentImpl before initialize because several provider lines there read root
       * providers through it.
       */
      private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivityModule mainActivityModuleParam, NavigatorModule navigatorModuleParam, PermissionServiceModule permissionServiceModuleParam, AbemaAuditionServiceModule abemaAuditionServiceModuleParam, MainActivity activity) {
        this.appComponentImpl = appComponentImpl;
        initialize(mainActivityModuleParam, navigatorModuleParam, permissionServiceModuleParam, abemaAuditionServiceModuleParam, activity);
      }

      /**
       * Builds a new processor on each call from fifteen services: activity-scoped ones from this
       * subcomponent, app-wide ones from the root, and a LocaleService and
       * FirebaseRemoteConfigService created fresh here.
       */
      private MainActionProcessor mainActionProcessor() {
        // Argument order must match the MainActionProcessor constructor; the two permission-named
        // providers are different fields, the first local IPermissionService and the later root
        // IAnalyticsService.
        return new MainActionProcessor(appComponentImpl.provideFirebaseDebugFilterServiceProvider.get(), providePermissionServiceProvider.get(), renderServiceProvider.get(), provideOrientationProvider.get(), provideLatestImageProvider.get(), appComponentImpl.builtinFilterServiceProvider.get(), appComponentImpl.timerServiceProvider.get(), provideScreenSizeServiceProvider.get(), appComponentImpl.providePermissionServiceProvider.get(), appComponentImpl.statePersistenceServiceProvider.get(), appComponentImpl.shootLogServiceProvider.get(), provideMainNavigatorProvider.get(), provideAbemaAuditionServiceProvider.get(), new LocaleService(), new FirebaseRemoteConfigService());
      }

      /**
       * Uses the same render service, navigator and gesture view singletons as the action
       * processor, so both halves of the cycle act on shared objects.
       */
      private MainStateDispatcher mainStateDispatcher() {
        return new MainStateDispatcher(renderServiceProvider.get(), appComponentImpl.statePersistenceServiceProvider.get(), provideGestureViewProvider.get(), appComponentImpl.shootLogServiceProvider.get(), provideMainNavigatorProvider.get());
      }

      /**
       * Processor and dispatcher are each newly built per call; calling this twice would give two
       * cycles that still share the scoped services underneath.
       */
      private MainCycle mainCycle() {
        return new MainCycle(mainActionProcessor(), mainStateDispatcher());
      }

      /**
       * New on every call; the filter list factory and the retouch view model each get their own
       * MoruColor over the same context.
       */
      private MoruColor moruColor() {
        return new MoruColor(appComponentImpl.provideContextProvider.get());
      }

      private FilterListItemViewModelFactory filterListItemViewModelFactory() {
        return new FilterListItemViewModelFactory(moruColor());
      }

      /**
       * Combines a new list item factory with the app-wide built-in filter service, so filter data
       * is shared across activities while the view model is not.
       */
      private FilterViewModel filterViewModel() {
        return new FilterViewModel(filterListItemViewModelFactory(), appComponentImpl.builtinFilterServiceProvider.get());
      }

      private RetouchViewModel retouchViewModel() {
        return new RetouchViewModel(moruColor());
      }

      private ShutterViewModel shutterViewModel() {
        return new ShutterViewModel(appComponentImpl.provideContextProvider.get());
      }

      /**
       * Each call builds a new filter, retouch and shutter view model underneath.
       */
      private BottomControlViewModel bottomControlViewModel() {
        return new BottomControlViewModel(filterViewModel(), retouchViewModel(), shutterViewModel());
      }

      /**
       * Four of the six child view models take no arguments and are constructed directly; the
       * bottom control one is built through the helper chain above.
       */
      private MainViewModel mainViewModel() {
        return new MainViewModel(new TopControlViewModel(), bottomControlViewModel(), new TimerViewModel(), new MessageViewModel(), new FocusAnimationViewModel(), new BrightnessAdjustmentViewModel());
      }

      /**
       * Provider lines are ordered so each one's inputs are already assigned; the sink providers
       * come last because they depend on the navigator, thread provider and each other.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MainActivityModule mainActivityModuleParam, final NavigatorModule navigatorModuleParam, final PermissionServiceModule permissionServiceModuleParam, final AbemaAuditionServiceModule abemaAuditionServiceModuleParam, final MainActivity activity) {
        // Must come first: every activity-bound factory below takes instanceProvider.
        this.instanceProvider = InstanceFactory.create(activity);
        // Takes both this activity and the root Preference singleton.
        this.providePermissionServiceProvider = DoubleCheck.provider(PermissionServiceModule_ProvidePermissionServiceFactory.create(permissionServiceModuleParam, instanceProvider, appComponentImpl.preferenceProvider));
        this.provideGLSurfaceViewProvider = DoubleCheck.provider(MainActivityModule_ProvideGLSurfaceViewFactory.create(mainActivityModuleParam, instanceProvider));
        // Needs the GL surface view provider from the previous line, plus three root providers
        // read through appComponentImpl.
        this.renderServiceProvider = DoubleCheck.provider(RenderService_Factory.create(provideGLSurfaceViewProvider, appComponentImpl.provideContextProvider, appComponentImpl.provideThreadProvider, appComponentImpl.preferenceProvider));
        this.provideOrientationProvider = DoubleCheck.provider(MainActivityModule_ProvideOrientationFactory.create(mainActivityModuleParam, instanceProvider));
        this.provideLatestImageProvider = DoubleCheck.provider(MainActivityModule_ProvideLatestImageFactory.create(mainActivityModuleParam, instanceProvider));
        this.provideScreenSizeServiceProvider = DoubleCheck.provider(MainActivityModule_ProvideScreenSizeServiceFactory.create(mainActivityModuleParam, instanceProvider));
        // Must precede topControlViewSinkProvider, which takes the navigator provider as input.
        this.provideMainNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvideMainNavigatorFactory.create(navigatorModuleParam, instanceProvider));
        this.provideAbemaAuditionServiceProvider = DoubleCheck.provider(AbemaAuditionServiceModule_ProvideAbemaAuditionServiceFactory.create(abemaAuditionServiceModuleParam, instanceProvider));
        this.provideGestureViewProvider = DoubleCheck.provider(MainActivityModule_ProvideGestureViewFactory.create(mainActivityModuleParam, instanceProvider));
        // Top control sink gets the same navigator singleton as the action processor and state
        // dispatcher.
        this.topControlViewSinkProvider = TopControlViewSink_Factory.create(provideMainNavigatorProvider);
        this.filterViewSinkProvider = FilterViewSink_Factory.create(appComponentImpl.provideThreadProvider);
        // filterViewSinkProvider must already be set; the retouch and shutter sink factories take
        // no inputs and are created inline.
        this.bottomControlViewSinkProvider = BottomControlViewSink_Factory.create(RetouchViewSink_Factory.create(), filterViewSinkProvider, ShutterViewSink_Factory.create());
        // Wrapping here means the whole sink tree is built once for this subcomponent, on the
        // first get().
        this.mainViewSinkProvider = DoubleCheck.provider(MainViewSink_Factory.create(topControlViewSinkProvider, bottomControlViewSinkProvider, GestureViewSink_Factory.create(), BrightnessAdjustmentViewSink_Factory.create()));
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      /**
       * Each injection builds a new cycle and view model, while the sink and render service come
       * from this subcomponent's singletons.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        // Building the cycle first triggers construction of most scoped services, including the
        // render service injected a few lines below.
        MainActivity_MembersInjector.injectCycle(instance, mainCycle());
        // Same sink object every time this subcomponent injects.
        MainActivity_MembersInjector.injectSink(instance, mainViewSinkProvider.get());
        MainActivity_MembersInjector.injectModel(instance, mainViewModel());
        MainActivity_MembersInjector.injectRenderService(instance, renderServiceProvider.get());
        // A new MoruFirebaseAnalytics per injection, sharing the app's FirebaseAnalytics.
        MainActivity_MembersInjector.injectMoruFirebaseAnalytics(instance, appComponentImpl.moruFirebaseAnalytics());
        MainActivity_MembersInjector.injectPreference(instance, appComponentImpl.preferenceProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the splash screen; it only hands the activity root singletons.
     */
    private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

      /**
       * The activity parameter is accepted to match the factory but not kept, since nothing here
       * is built from it.
       */
      private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
      }

      /**
       * Injects the app-wide Preference and thread provider, the same instances other screens
       * receive.
       */
      private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectPreference(instance, appComponentImpl.preferenceProvider.get());
        SplashActivity_MembersInjector.injectThreadProvider(instance, appComponentImpl.provideThreadProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for OnBoardingChecksActivity; it also acts as parent for the privacy policy and
     * terms of use fragment subcomponents.
     */
    private static final class OnBoardingChecksActivitySubcomponentImpl implements ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl = this;

      /**
       * Wraps this activity instance so the view model provider can be built from it.
       */
      private Provider<OnBoardingChecksActivity> instanceProvider;

      /**
       * One view model per subcomponent, so the activity and both of its fragments get the same
       * instance.
       */
      private Provider<OnBoardingChecksViewModel> provideOnBoardingChecksViewModelProvider;

      /**
       * The two fragment factory providers are anonymous classes that pass this subcomponent
       * along, giving the fragments access to its view model provider.
       */
      private Provider<OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentSubcomponentFactoryProvider;

      private Provider<OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent.Factory> termsOfUseFragmentSubcomponentFactoryProvider;

      private OnBoardingChecksActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OnBoardingChecksActivityModule onBoardingChecksActivityModuleParam, OnBoardingChecksActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
        initialize(onBoardingChecksActivityModuleParam, instanceParam);
      }

      /**
       * Extends the root's six activity entries with the two fragment entries, so the activity's
       * dispatching injector can serve its fragments as well as the activities.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Expected size 8 equals the six root activity entries plus two fragment entries; the
        // activity entries still point at the root's providers.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)).put(OnBoardingChecksActivity.class, ((Provider) appComponentImpl.onBoardingChecksActivitySubcomponentFactoryProvider)).put(OnBoardingActivity.class, ((Provider) appComponentImpl.onBoardingActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)).put(PhotosActivity.class, ((Provider) appComponentImpl.photosActivitySubcomponentFactoryProvider)).put(PrivacyPolicyFragment.class, ((Provider) privacyPolicyFragmentSubcomponentFactoryProvider)).put(TermsOfUseFragment.class, ((Provider) termsOfUseFragmentSubcomponentFactoryProvider)).build();
      }

      /**
       * A new dispatching injector per call; its string-keyed map is empty, as at the root.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * The fragment factory providers only read fields when get() runs; the view model provider
       * must follow instanceProvider because it takes it as input.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final OnBoardingChecksActivityModule onBoardingChecksActivityModuleParam, final OnBoardingChecksActivity instanceParam) {
        // References onBoardingChecksActivitySubcomponentImpl so each fragment subcomponent reads
        // view models from this specific activity subcomponent.
        this.privacyPolicyFragmentSubcomponentFactoryProvider = new Provider<OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent.Factory>() {
          @Override
          public OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent.Factory get() {
            return new PrivacyPolicyFragmentSubcomponentFactory(appComponentImpl, onBoardingChecksActivitySubcomponentImpl);
          }
        };
        this.termsOfUseFragmentSubcomponentFactoryProvider = new Provider<OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent.Factory>() {
          @Override
          public OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent.Factory get() {
            return new TermsOfUseFragmentSubcomponentFactory(appComponentImpl, onBoardingChecksActivitySubcomponentImpl);
          }
        };
        this.instanceProvider = InstanceFactory.create(instanceParam);
        // Takes the activity instance and the root Preference singleton, and keeps one view model
        // for this subcomponent.
        this.provideOnBoardingChecksViewModelProvider = DoubleCheck.provider(OnBoardingChecksActivityModule_ProvideOnBoardingChecksViewModelFactory.create(onBoardingChecksActivityModuleParam, instanceProvider, appComponentImpl.preferenceProvider));
      }

      @Override
      public void inject(OnBoardingChecksActivity activity) {
        injectOnBoardingChecksActivity(activity);
      }

      /**
       * Sets the activity's injector first so its fragments can be injected from the eight-entry
       * map, then sets its view model.
       */
      private OnBoardingChecksActivity injectOnBoardingChecksActivity(OnBoardingChecksActivity instance) {
        // Without this injector, fragment injection for PrivacyPolicyFragment and
        // TermsOfUseFragment would have no factory to find.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // Same instance that both fragments receive, as it comes from the scoped provider above.
        OnBoardingChecksActivity_MembersInjector.injectViewModel(instance, provideOnBoardingChecksViewModelProvider.get());
        return instance;
      }

      /**
       * Builds a privacy policy fragment subcomponent tied to the activity subcomponent that
       * created this factory.
       */
      private static final class PrivacyPolicyFragmentSubcomponentFactory implements OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl;

        private PrivacyPolicyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.onBoardingChecksActivitySubcomponentImpl = onBoardingChecksActivitySubcomponentImpl;
        }

        @Override
        public OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent create(PrivacyPolicyFragment instance) {
          // A null fragment throws NullPointerException here.
          Preconditions.checkNotNull(instance);
          return new PrivacyPolicyFragmentSubcomponentImpl(appComponentImpl, onBoardingChecksActivitySubcomponentImpl, instance);
        }
      }

      /**
       * Builds a terms of use fragment subcomponent tied to the activity subcomponent that created
       * this factory.
       */
      private static final class TermsOfUseFragmentSubcomponentFactory implements OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl;

        private TermsOfUseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.onBoardingChecksActivitySubcomponentImpl = onBoardingChecksActivitySubcomponentImpl;
        }

        @Override
        public OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent create(TermsOfUseFragment instance) {
          Preconditions.checkNotNull(instance);
          return new TermsOfUseFragmentSubcomponentImpl(appComponentImpl, onBoardingChecksActivitySubcomponentImpl, instance);
        }
      }

      /**
       * Holds no providers of its own; its only injected value comes from the parent activity
       * subcomponent.
       */
      private static final class PrivacyPolicyFragmentSubcomponentImpl implements OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl;

        private final PrivacyPolicyFragmentSubcomponentImpl privacyPolicyFragmentSubcomponentImpl = this;

        /**
         * The fragment parameter is not stored, since nothing here is built from it.
         */
        private PrivacyPolicyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl, PrivacyPolicyFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.onBoardingChecksActivitySubcomponentImpl = onBoardingChecksActivitySubcomponentImpl;
        }

        @Override
        public void inject(PrivacyPolicyFragment fragment) {
          injectPrivacyPolicyFragment(fragment);
        }

        private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
          // Reads the parent's scoped view model, so this fragment shares state with the activity
          // and the terms of use fragment.
          PrivacyPolicyFragment_MembersInjector.injectViewModel(instance, onBoardingChecksActivitySubcomponentImpl.provideOnBoardingChecksViewModelProvider.get());
          return instance;
        }
      }

      /**
       * Mirrors the privacy policy fragment subcomponent, reading the same view model from the
       * parent.
       */
      private static final class TermsOfUseFragmentSubcomponentImpl implements OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl;

        private final TermsOfUseFragmentSubcomponentImpl termsOfUseFragmentSubcomponentImpl = this;

        private TermsOfUseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnBoardingChecksActivitySubcomponentImpl onBoardingChecksActivitySubcomponentImpl, TermsOfUseFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.onBoardingChecksActivitySubcomponentImpl = onBoardingChecksActivitySubcomponentImpl;
        }

        @Override
        public void inject(TermsOfUseFragment fragment) {
          injectTermsOfUseFragment(fragment);
        }

        private TermsOfUseFragment injectTermsOfUseFragment(TermsOfUseFragment instance) {
          // Same view model instance as the activity and the privacy policy fragment.
          TermsOfUseFragment_MembersInjector.injectViewModel(instance, onBoardingChecksActivitySubcomponentImpl.provideOnBoardingChecksViewModelProvider.get());
          return instance;
        }
      }
    }

    /**
     * Subcomponent for the onboarding screen; it only hands out root-level objects and ignores the
     * activity it was created with.
     */
    private static final class OnBoardingActivitySubcomponentImpl implements ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl = this;

      private OnBoardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OnBoardingActivity activity) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(OnBoardingActivity activity) {
        injectOnBoardingActivity(activity);
      }

      /**
       * Injects a new analytics wrapper and the shared Preference singleton.
       */
      private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
        OnBoardingActivity_MembersInjector.injectFirebaseAnalytics(instance, appComponentImpl.moruFirebaseAnalytics());
        OnBoardingActivity_MembersInjector.injectPreference(instance, appComponentImpl.preferenceProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for settings; it keeps the activity so the navigator can be built around it.
     */
    private static final class SettingsActivitySubcomponentImpl implements SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      /**
       * The activity this subcomponent was created for, used by settingsNavigator().
       */
      private final SettingsActivity instance;

      private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

      private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity instance) {
        this.appComponentImpl = appComponentImpl;
        this.instance = instance;
      }

      /**
       * New on every call, built from the app context and the shared Preference.
       */
      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(appComponentImpl.provideContextProvider.get(), appComponentImpl.preferenceProvider.get());
      }

      /**
       * Wraps the stored activity rather than the one passed to inject, so the two are expected to
       * be the same object.
       */
      private SettingsNavigator settingsNavigator() {
        return new SettingsNavigator(instance);
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      /**
       * The debug filter service, FirebaseAuth and AuthUI injected here are the root singletons,
       * all tied to the same JJSync Firebase app.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
        SettingsActivity_MembersInjector.injectSettingsViewModel(activity, settingsViewModel());
        SettingsActivity_MembersInjector.injectSettingsNavigator(activity, settingsNavigator());
        // Same debug filter service instance that the main screen's action processor receives.
        SettingsActivity_MembersInjector.injectFirebaseDebugFilterService(activity, appComponentImpl.provideFirebaseDebugFilterServiceProvider.get());
        SettingsActivity_MembersInjector.injectFirebaseAuth(activity, appComponentImpl.provideFirebaseAuthProvider.get());
        SettingsActivity_MembersInjector.injectAuthUI(activity, appComponentImpl.provideFirebaseAuthUIProvider.get());
        SettingsActivity_MembersInjector.injectPreference(activity, appComponentImpl.preferenceProvider.get());
        return activity;
      }
    }

    /**
     * Subcomponent for photos; it keeps the activity so the navigator can be built around it.
     */
    private static final class PhotosActivitySubcomponentImpl implements PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final PhotosActivity instance;

      private final PhotosActivitySubcomponentImpl photosActivitySubcomponentImpl = this;

      private PhotosActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PhotosActivity instance) {
        this.appComponentImpl = appComponentImpl;
        this.instance = instance;
      }

      /**
       * New navigator per call, wrapping the activity stored at construction.
       */
      private PhotosNavigator photosNavigator() {
        return new PhotosNavigator(instance);
      }

      @Override
      public void inject(PhotosActivity activity) {
        injectPhotosActivity(activity);
      }

      /**
       * Injects only the navigator; this screen receives no root singletons.
       */
      private PhotosActivity injectPhotosActivity(PhotosActivity activity) {
        PhotosActivity_MembersInjector.injectNavigator(activity, photosNavigator());
        return activity;
      }
    }
  }
}
