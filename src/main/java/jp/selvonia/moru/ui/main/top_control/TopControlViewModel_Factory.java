/*
 * Builds TopControlViewModel instances for Dagger with no dependencies. Both get and newInstance
 * call the no-argument constructor, so each call yields a new object.
 */
package jp.selvonia.moru.ui.main.top_control;

import dagger.internal.Factory;

public final class TopControlViewModel_Factory implements Factory<TopControlViewModel> {
  @Override
  public TopControlViewModel get() {
    return newInstance();
  }

  public static TopControlViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopControlViewModel newInstance() {
    return new TopControlViewModel();
  }

  /**
   * Java initializes this holder on the first create call, so the one shared factory is built
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final TopControlViewModel_Factory INSTANCE = new TopControlViewModel_Factory();
  }
}
