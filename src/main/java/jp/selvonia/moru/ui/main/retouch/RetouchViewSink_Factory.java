/*
 * Creates RetouchViewSink with no dependencies, through one lazily built shared factory.
 */
package jp.selvonia.moru.ui.main.retouch;

import dagger.internal.Factory;

public final class RetouchViewSink_Factory implements Factory<RetouchViewSink> {
  @Override
  public RetouchViewSink get() {
    return newInstance();
  }

  public static RetouchViewSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetouchViewSink newInstance() {
    return new RetouchViewSink();
  }

  /**
   * The holder is initialized once, on first access from create. Every caller then receives this
   * one factory.
   */
  private static final class InstanceHolder {
    private static final RetouchViewSink_Factory INSTANCE = new RetouchViewSink_Factory();
  }
}
