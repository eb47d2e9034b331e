/*
 * Wires RenderService from four inputs: a GLSurfaceView, a Context, an IThreadProvider and a
 * Preference, each taken from its own provider. The factory keeps only the providers, so nothing
 * is resolved until get() runs. Each get() resolves all four again and constructs a new
 * RenderService.
 */
package jp.selvonia.moru.service;

import android.content.Context;
import android.opengl.GLSurfaceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;

public final class RenderService_Factory implements Factory<RenderService> {
  private final Provider<GLSurfaceView> glSurfaceViewProvider;

  private final Provider<Context> contextProvider;

  /**
   * The name threadProvider refers to this Provider wrapper, not to the IThreadProvider it yields.
   */
  private final Provider<IThreadProvider> threadProvider;

  private final Provider<Preference> preferenceProvider;

  public RenderService_Factory(Provider<GLSurfaceView> glSurfaceViewProvider,
      Provider<Context> contextProvider, Provider<IThreadProvider> threadProvider,
      Provider<Preference> preferenceProvider) {
    this.glSurfaceViewProvider = glSurfaceViewProvider;
    this.contextProvider = contextProvider;
    this.threadProvider = threadProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RenderService get() {
    // The providers are queried in parameter order: surface view, context, thread provider, then
    // preference. An exception from any of them stops the rest and no service is built.
    return newInstance(glSurfaceViewProvider.get(), contextProvider.get(),
        threadProvider.get(), preferenceProvider.get());
  }

  public static RenderService_Factory create(Provider<GLSurfaceView> glSurfaceViewProvider,
      Provider<Context> contextProvider, Provider<IThreadProvider> threadProvider,
      Provider<Preference> preferenceProvider) {
    return new RenderService_Factory(glSurfaceViewProvider, contextProvider, threadProvider, preferenceProvider);
  }

  public static RenderService newInstance(GLSurfaceView glSurfaceView, Context context,
      IThreadProvider threadProvider, Preference preference) {
    return new RenderService(glSurfaceView, context, threadProvider, preference);
  }
}
