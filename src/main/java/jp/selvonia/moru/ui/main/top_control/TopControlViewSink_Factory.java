/*
 * Builds TopControlViewSink instances for Dagger. Each one is wired to the IMainNavigator that the
 * stored provider returns at the moment get runs.
 */
package jp.selvonia.moru.ui.main.top_control;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.ui.main.IMainNavigator;

public final class TopControlViewSink_Factory implements Factory<TopControlViewSink> {
  private final Provider<IMainNavigator> navigatorProvider;

  public TopControlViewSink_Factory(Provider<IMainNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TopControlViewSink get() {
    // The provider is asked anew on every call, so whether sinks share a navigator depends on that
    // provider's scope.
    return newInstance(navigatorProvider.get());
  }

  /**
   * Unlike the no-argument factory, this returns a fresh factory on each call, because every
   * factory holds its own provider.
   */
  public static TopControlViewSink_Factory create(Provider<IMainNavigator> navigatorProvider) {
    return new TopControlViewSink_Factory(navigatorProvider);
  }

  public static TopControlViewSink newInstance(IMainNavigator navigator) {
    return new TopControlViewSink(navigator);
  }
}
