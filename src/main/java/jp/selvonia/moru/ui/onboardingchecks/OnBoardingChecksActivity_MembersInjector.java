/*
 * Injects an existing OnBoardingChecksActivity in two steps. First it sets the
 * DispatchingAndroidInjector that the DaggerAppCompatActivity base class uses to inject its
 * fragments, then it sets the activity's own viewModel field. Both providers are resolved only
 * inside injectMembers.
 */
package jp.selvonia.moru.ui.onboardingchecks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OnBoardingChecksActivity_MembersInjector implements MembersInjector<OnBoardingChecksActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnBoardingChecksViewModel> viewModelProvider;

  public OnBoardingChecksActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnBoardingChecksViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OnBoardingChecksActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnBoardingChecksViewModel> viewModelProvider) {
    return new OnBoardingChecksActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OnBoardingChecksActivity instance) {
    // The base-class field is set first, through that base class's own static setter, so this
    // class need not touch the base field itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OnBoardingChecksActivity instance,
      OnBoardingChecksViewModel viewModel) {
    // The fragments in this package get a view model of the same type from their own injectors.
    // Whether it is the same object depends on how the provider is scoped.
    instance.viewModel = viewModel;
  }
}
