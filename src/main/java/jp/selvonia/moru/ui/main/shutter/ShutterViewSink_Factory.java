/*
 * Creates ShutterViewSink with no dependencies, through a single lazily built shared factory.
 */
package jp.selvonia.moru.ui.main.shutter;

import dagger.internal.Factory;

public final class ShutterViewSink_Factory implements Factory<ShutterViewSink> {
  @Override
  public ShutterViewSink get() {
    return newInstance();
  }

  public static ShutterViewSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShutterViewSink newInstance() {
    return new ShutterViewSink();
  }

  /**
   * The holder class is initialized once, when create first reads it. Every later call returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final ShutterViewSink_Factory INSTANCE = new ShutterViewSink_Factory();
  }
}
