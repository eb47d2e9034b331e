/*
 * Supplies BuiltinFilterService instances. get() resolves a Context from the held provider when it
 * runs, not when the factory is built. newInstance wraps the constructor for callers that already
 * hold a Context.
 */
package jp.selvonia.moru.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuiltinFilterService_Factory implements Factory<BuiltinFilterService> {
  private final Provider<Context> contextProvider;

  public BuiltinFilterService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuiltinFilterService get() {
    return newInstance(contextProvider.get());
  }

  public static BuiltinFilterService_Factory create(Provider<Context> contextProvider) {
    return new BuiltinFilterService_Factory(contextProvider);
  }

  public static BuiltinFilterService newInstance(Context context) {
    return new BuiltinFilterService(context);
  }
}
