/*
 * Supplies MoruColor objects to Dagger by passing a Context from the held provider to MoruColor's
 * constructor.
 */
package jp.selvonia.moru.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoruColor_Factory implements Factory<MoruColor> {
  private final Provider<Context> contextProvider;

  public MoruColor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoruColor get() {
    // Each call builds a new MoruColor, and this factory keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static MoruColor_Factory create(Provider<Context> contextProvider) {
    return new MoruColor_Factory(contextProvider);
  }

  public static MoruColor newInstance(Context context) {
    return new MoruColor(context);
  }
}
