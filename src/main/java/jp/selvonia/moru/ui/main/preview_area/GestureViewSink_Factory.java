/*
 * Creates GestureViewSink with no dependencies, using one shared, lazily built factory.
 */
package jp.selvonia.moru.ui.main.preview_area;

import dagger.internal.Factory;

public final class GestureViewSink_Factory implements Factory<GestureViewSink> {
  @Override
  public GestureViewSink get() {
    return newInstance();
  }

  public static GestureViewSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GestureViewSink newInstance() {
    return new GestureViewSink();
  }

  /**
   * Initialized once, on the first create call. From then on, every create call returns this
   * instance.
   */
  private static final class InstanceHolder {
    private static final GestureViewSink_Factory INSTANCE = new GestureViewSink_Factory();
  }
}
