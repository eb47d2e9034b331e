/*
 * Builds a MainViewModel from six child view models: top control, bottom control, timer, message,
 * focus animation and brightness adjustment. The factory keeps one Provider per child. get() asks
 * each provider for one value and passes the results to newInstance, which calls the MainViewModel
 * constructor. create wraps a set of providers in a new factory, while newInstance can be called
 * directly when the six values are already at hand.
 */
package jp.selvonia.moru;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel;
import jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel;
import jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel;
import jp.selvonia.moru.ui.main.preview_area.MessageViewModel;
import jp.selvonia.moru.ui.main.preview_area.TimerViewModel;
import jp.selvonia.moru.ui.main.top_control.TopControlViewModel;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<TopControlViewModel> topControlViewModelProvider;

  private final Provider<BottomControlViewModel> bottomControlViewModelProvider;

  private final Provider<TimerViewModel> timerViewModelProvider;

  private final Provider<MessageViewModel> messageViewModelProvider;

  private final Provider<FocusAnimationViewModel> focusAnimationViewModelProvider;

  private final Provider<BrightnessAdjustmentViewModel> brightnessAdjustmentViewModelProvider;

  /**
   * Stores the providers only; none of them is called until get() runs, so building the factory
   * creates no child view models.
   */
  public MainViewModel_Factory(Provider<TopControlViewModel> topControlViewModelProvider,
      Provider<BottomControlViewModel> bottomControlViewModelProvider,
      Provider<TimerViewModel> timerViewModelProvider,
      Provider<MessageViewModel> messageViewModelProvider,
      Provider<FocusAnimationViewModel> focusAnimationViewModelProvider,
      Provider<BrightnessAdjustmentViewModel> brightnessAdjustmentViewModelProvider) {
    this.topControlViewModelProvider = topControlViewModelProvider;
    this.bottomControlViewModelProvider = bottomControlViewModelProvider;
    this.timerViewModelProvider = timerViewModelProvider;
    this.messageViewModelProvider = messageViewModelProvider;
    this.focusAnimationViewModelProvider = focusAnimationViewModelProvider;
    this.brightnessAdjustmentViewModelProvider = brightnessAdjustmentViewModelProvider;
  }

  /**
   * Each call returns a new MainViewModel, because newInstance always uses new. Whether the
   * children are shared between calls is decided by the providers passed in.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the top control provider is called first and the
    // brightness adjustment provider last; if one throws, no MainViewModel is built.
    return newInstance(topControlViewModelProvider.get(), bottomControlViewModelProvider.get(), timerViewModelProvider.get(), messageViewModelProvider.get(), focusAnimationViewModelProvider.get(), brightnessAdjustmentViewModelProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<TopControlViewModel> topControlViewModelProvider,
      Provider<BottomControlViewModel> bottomControlViewModelProvider,
      Provider<TimerViewModel> timerViewModelProvider,
      Provider<MessageViewModel> messageViewModelProvider,
      Provider<FocusAnimationViewModel> focusAnimationViewModelProvider,
      Provider<BrightnessAdjustmentViewModel> brightnessAdjustmentViewModelProvider) {
    return new MainViewModel_Factory(topControlViewModelProvider, bottomControlViewModelProvider, timerViewModelProvider, messageViewModelProvider, focusAnimationViewModelProvider, brightnessAdjustmentViewModelProvider);
  }

  /**
   * The parameter order mirrors the MainViewModel constructor. Each position has a distinct type,
   * so swapping two arguments fails to compile instead of silently mixing up children.
   */
  public static MainViewModel newInstance(TopControlViewModel topControlViewModel,
      BottomControlViewModel bottomControlViewModel, TimerViewModel timerViewModel,
      MessageViewModel messageViewModel, FocusAnimationViewModel focusAnimationViewModel,
      BrightnessAdjustmentViewModel brightnessAdjustmentViewModel) {
    return new MainViewModel(topControlViewModel, bottomControlViewModel, timerViewModel, messageViewModel, focusAnimationViewModel, brightnessAdjustmentViewModel);
  }
}
