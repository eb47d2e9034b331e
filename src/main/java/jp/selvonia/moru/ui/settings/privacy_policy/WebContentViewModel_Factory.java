/*
 * Builds WebContentViewModel instances for Dagger. The factory holds one provider for a Context
 * and one for a WebContentType, and on each get() it takes a value from both and passes them to
 * the view model's constructor.
 */
package jp.selvonia.moru.ui.settings.privacy_policy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebContentViewModel_Factory implements Factory<WebContentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<WebContentType> contentTypeProvider;

  public WebContentViewModel_Factory(Provider<Context> contextProvider,
      Provider<WebContentType> contentTypeProvider) {
    this.contextProvider = contextProvider;
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  public WebContentViewModel get() {
    // Both providers are asked again on every call, so each get() builds a new view model.
    return newInstance(contextProvider.get(), contentTypeProvider.get());
  }

  public static WebContentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WebContentType> contentTypeProvider) {
    return new WebContentViewModel_Factory(contextProvider, contentTypeProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds; get() uses this same path
   * after reading its providers.
   */
  public static WebContentViewModel newInstance(Context context, WebContentType contentType) {
    return new WebContentViewModel(context, contentType);
  }
}
