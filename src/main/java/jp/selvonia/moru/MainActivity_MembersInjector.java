/*
 * Fills six fields of a MainActivity from Dagger providers. The constructor, or create, keeps one
 * Provider per dependency, and injectMembers asks each provider for a value and hands it to the
 * matching static inject method, which assigns the field. Fields are set in a fixed order: cycle,
 * sink, model, renderService, moruFirebaseAnalytics, then preference. Each static inject method
 * can also be called alone to set just one field.
 */
package jp.selvonia.moru;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.selvonia.moru.analytics.MoruFirebaseAnalytics;
import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.service.RenderService;
import jp.selvonia.moru.ui.main.MainCycle;
import jp.selvonia.moru.ui.main.MainViewSink;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than their values, so each call to injectMembers calls get() again
   * on every provider.
   */
  private final Provider<MainCycle> cycleProvider;

  private final Provider<MainViewSink> sinkProvider;

  private final Provider<MainViewModel> modelProvider;

  private final Provider<RenderService> renderServiceProvider;

  private final Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider;

  private final Provider<Preference> preferenceProvider;

  public MainActivity_MembersInjector(Provider<MainCycle> cycleProvider,
      Provider<MainViewSink> sinkProvider, Provider<MainViewModel> modelProvider,
      Provider<RenderService> renderServiceProvider,
      Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider,
      Provider<Preference> preferenceProvider) {
    this.cycleProvider = cycleProvider;
    this.sinkProvider = sinkProvider;
    this.modelProvider = modelProvider;
    this.renderServiceProvider = renderServiceProvider;
    this.moruFirebaseAnalyticsProvider = moruFirebaseAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Passes the providers straight to the constructor with no checks, so a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public static MembersInjector<MainActivity> create(Provider<MainCycle> cycleProvider,
      Provider<MainViewSink> sinkProvider, Provider<MainViewModel> modelProvider,
      Provider<RenderService> renderServiceProvider,
      Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider,
      Provider<Preference> preferenceProvider) {
    return new MainActivity_MembersInjector(cycleProvider, sinkProvider, modelProvider, renderServiceProvider, moruFirebaseAnalyticsProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider throws here, the fields set by earlier lines stay set and the later ones stay
    // untouched.
    injectCycle(instance, cycleProvider.get());
    injectSink(instance, sinkProvider.get());
    injectModel(instance, modelProvider.get());
    injectRenderService(instance, renderServiceProvider.get());
    injectMoruFirebaseAnalytics(instance, moruFirebaseAnalyticsProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Assigns the field directly, so the matching field on MainActivity must not be private; this
   * class can reach it because both share a package.
   */
  public static void injectCycle(MainActivity instance, MainCycle cycle) {
    instance.cycle = cycle;
  }

  public static void injectSink(MainActivity instance, MainViewSink sink) {
    instance.sink = sink;
  }

  public static void injectModel(MainActivity instance, MainViewModel model) {
    instance.model = model;
  }

  public static void injectRenderService(MainActivity instance, RenderService renderService) {
    instance.renderService = renderService;
  }

  public static void injectMoruFirebaseAnalytics(MainActivity instance,
      MoruFirebaseAnalytics moruFirebaseAnalytics) {
    instance.moruFirebaseAnalytics = moruFirebaseAnalytics;
  }

  public static void injectPreference(MainActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
