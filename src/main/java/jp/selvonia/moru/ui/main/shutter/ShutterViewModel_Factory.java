/*
 * Builds ShutterViewModel instances for Dagger, each constructed with the Android Context resolved
 * from the stored provider.
 */
package jp.selvonia.moru.ui.main.shutter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShutterViewModel_Factory implements Factory<ShutterViewModel> {
  private final Provider<Context> contextProvider;

  public ShutterViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShutterViewModel get() {
    // The Context is fetched from the provider at each call, and each call returns a new
    // ShutterViewModel holding it. Which Context arrives depends on the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static ShutterViewModel_Factory create(Provider<Context> contextProvider) {
    return new ShutterViewModel_Factory(contextProvider);
  }

  public static ShutterViewModel newInstance(Context context) {
    return new ShutterViewModel(context);
  }
}
