/*
 * Creates MessageViewModel with no dependencies, through one lazily built factory that all callers
 * share.
 */
package jp.selvonia.moru.ui.main.preview_area;

import dagger.internal.Factory;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  @Override
  public MessageViewModel get() {
    return newInstance();
  }

  public static MessageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageViewModel newInstance() {
    return new MessageViewModel();
  }

  /**
   * Holder initialization runs once, at the first create call. The stateless factory it builds is
   * reused for every later call.
   */
  private static final class InstanceHolder {
    private static final MessageViewModel_Factory INSTANCE = new MessageViewModel_Factory();
  }
}
