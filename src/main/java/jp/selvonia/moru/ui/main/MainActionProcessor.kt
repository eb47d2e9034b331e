/*
 * Routes main-screen actions through handlers chosen by subtype; each handler calls services and
 * then passes the action on unchanged. actionStream merges the actions that the injected services
 * and the navigator emit into one source. actionProcessor splits an incoming MainAction stream by
 * subtype, composes each group with its private handler and merges the groups back into one
 * output. Handlers make their service calls synchronously inside flatMap before re-emitting, so a
 * side effect has already run when downstream code receives the action.
 */
package jp.selvonia.moru.ui.main

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

import javax.inject.Inject

import jp.selvonia.moru.service.AbemaAuditionService
import jp.selvonia.moru.service.BuiltinFilterService
import jp.selvonia.moru.service.FirebaseRemoteConfigService
import jp.selvonia.moru.service.IAnalyticsService
import jp.selvonia.moru.service.IDebugFilterService
import jp.selvonia.moru.service.ILatestImageService
import jp.selvonia.moru.service.IOrientationService
import jp.selvonia.moru.service.IPermissionService
import jp.selvonia.moru.service.IScreenSizeService
import jp.selvonia.moru.service.LocaleService
import jp.selvonia.moru.service.RenderService
import jp.selvonia.moru.service.ShootLogService
import jp.selvonia.moru.service.StatePersistenceService
import jp.selvonia.moru.service.TimerService

/**
 * Holds its injected services as public vals, so the services are reachable from outside as well
 * as from the handlers below.
 */
class MainActionProcessor @Inject constructor(
    val firebaseDebugFilterService : IDebugFilterService,
    val permissionService : IPermissionService,
    val renderService : RenderService,
    val orientationService : IOrientationService,
    val latestImageService : ILatestImageService,
    val builtinFilterService : BuiltinFilterService,
    val timerService : TimerService,
    val screenSizeService : IScreenSizeService,
    val analyticsService : IAnalyticsService,
    val statePersistenceService : StatePersistenceService,
    val shootLogService : ShootLogService,
    val mainNavigator : IMainNavigator,
    val abemaAuditionService : AbemaAuditionService,
    val localeService : LocaleService,
    val firebaseRemoteConfigService: FirebaseRemoteConfigService
) {
    /**
     * Merges twelve service and navigator streams without ordering between them; an error from any
     * one source ends the merged stream. analyticsService, shootLogService and the audition dialog
     * service are not among the sources.
     */
    val actionStream : Observable<MainAction> = Observable.merge(arrayListOf(
            permissionService.actionStream,
            firebaseDebugFilterService.updateDebugFilterActionStream,
            orientationService.actionSubject,
            latestImageService.actionSubject,
            renderService.actionSubject,
            timerService.outputAction,
            screenSizeService.actionStream,
            builtinFilterService.outputAction,
            statePersistenceService.outputAction,
            mainNavigator.actionStream,
            localeService.actionStream,
            firebaseRemoteConfigService.actionStream
        ))

    /**
     * Gesture handler: a focus gesture forwards its point and view size to renderService, and
     * showing brightness adjustment resets it to the default brightness; other gesture actions
     * only pass through.
     */
    private val gestureViewActionProcessor : ObservableTransformer<MainAction.GestureViewAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.GestureViewAction.FocusAction -> renderService.setFocusArea(action.point, action.viewSize)
                    is MainAction.GestureViewAction.ShowBrightnessAdjustmentAction -> renderService.setDefaultBrightness()
                    else -> Unit
                }
                // Observable.just emits synchronously, so this flatMap acts like a map and keeps
                // input order. The same holds for every handler below.
                Observable.just(action)
            }
        }

    /**
     * Any ChangeBrightnessAction pushes its brightness value straight into renderService.
     */
    private val brightnessActionProcessor : ObservableTransformer<MainAction.BrightnessAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.BrightnessAction.ChangeBrightnessAction -> renderService.setBrightness(action.brightness)
                }
                Observable.just(action)
            }
        }

    /**
     * Hands ChangeTimerAction to timerService through its subject instead of a direct call; other
     * top-control actions need no work here.
     */
    private val topControlActionProcessor : ObservableTransformer<MainAction.TopControlAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.TopControlAction.ChangeTimerAction -> timerService.changeTimerSubject.onNext(action)
                    else -> Unit
                }
                Observable.just(action)
            }
        }

    /**
     * Only the action that opens the audition dialog has a side effect; other bottom-control
     * actions pass through untouched.
     */
    private val bottomControlActionProcessor : ObservableTransformer<MainAction.BottomControlAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.BottomControlAction.ShowAbemaAuditionDialogAction -> abemaAuditionService.showDialog()
                    else -> Unit
                }
                Observable.just(action)
            }
        }

    /**
     * Pass-through only: retouch actions reach downstream with no service call.
     */
    private val retouchActionProcessor : ObservableTransformer<MainAction.RetouchAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                Observable.just(action)
            }
        }

    /**
     * The shutter button does not shoot by itself: it hands the action to timerService, and
     * renderService.shoot() runs only when a TriggerShutterAction reaches
     * timerShutterActionProcessor.
     */
    private val shutterActionProcessor : ObservableTransformer<MainAction.ShutterViewAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.ShutterViewAction.ShutterButtonAction -> {
                        // Storage permission gates the shot. Without it the button action still
                        // goes downstream, but nothing is triggered and no shutter event is
                        // logged.
                        if (permissionService.isStorageGranted()) {
                            timerService.triggerShutterButton(action)
                            // Logged after the timer hand-off, so an exception from
                            // triggerShutterButton would skip this analytics event.
                            analyticsService.onShutter()
                        }
                    }
                    is MainAction.ShutterViewAction.ShowRetouchAction -> analyticsService.onShowRetouch()
                    is MainAction.ShutterViewAction.ShowFilterAction -> analyticsService.onShowFilter()
                    is MainAction.ShutterViewAction.ShowPhotoLibraryAction -> {
                        // Opening the photo library is delegated to the navigator; if launching
                        // fails, the navigator can report that as a NavigatorAction handled below.
                        mainNavigator.navigateToPhotos()
                    }
                }
                Observable.just(action)
            }
        }

    /**
     * Records the new device orientation on renderService as a property write, before the action
     * moves on.
     */
    private val orientationActionProcessor : ObservableTransformer<MainAction.OrientationServiceAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.OrientationServiceAction.OrientationChangeAction -> renderService.deviceOrientation = action.orientation
                }
                Observable.just(action)
            }
        }

    /**
     * Pass-through only: latest-image actions need no side effect here.
     */
    private val latestImageActionProcessor : ObservableTransformer<MainAction.LatestImageAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                Observable.just(action)
            }
        }

    /**
     * Runs the actual capture when a TriggerShutterAction arrives; other timer actions only pass
     * through.
     */
    private val timerShutterActionProcessor : ObservableTransformer<MainAction.TimerShutterAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.TimerShutterAction.TriggerShutterAction -> {
                        // The shoot log receives the action before renderService.shoot() is
                        // called, so the log entry comes first.
                        shootLogService.triggerShutterAction.onNext(action)
                        renderService.shoot()
                    }
                    else -> Unit
                }
                Observable.just(action)
            }
        }

    /**
     * Passes DidImageSaveAction to latestImageService's sink, so that service learns about each
     * saved image.
     */
    private val renderServiceActionProcessor : ObservableTransformer<MainAction.RenderServiceAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.RenderServiceAction.DidImageSaveAction -> latestImageService.imageSavedServiceActionSink.onNext(action)
                    else -> Unit
                }
                Observable.just(action)
            }
        }

    /**
     * Drives the services from the screen lifecycle. Create loads state, Resume starts listeners
     * and checks, Pause stops them.
     */
    private val lifecycleActionProcessor : ObservableTransformer<MainAction.LifecycleAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.LifecycleAction.CreateAction -> {
                        // The screen size service is set up first, then persisted state and then
                        // the built-in filters are loaded, in this order on the calling thread.
                        screenSizeService.onCreate()
                        statePersistenceService.load()
                        builtinFilterService.load()
                    }
                    is MainAction.LifecycleAction.ResumeAction -> {
                        // Resume restarts each source that Pause or earlier setup depends on:
                        // debug filters, orientation, a permission re-check, rendering, locale and
                        // a remote config fetch.
                        firebaseDebugFilterService.start()
                        orientationService.enable()
                        permissionService.onResumeCheck()
                        renderService.onResume()
                        localeService.getLocale()
                        firebaseRemoteConfigService.fetch()
                    }
                    is MainAction.LifecycleAction.PauseAction -> {
                        // Pause disables orientation and rendering, then sends the pause action to
                        // timerService through its subject.
                        orientationService.disable()
                        renderService.onPause()
                        timerService.onPauseAction.onNext(action)
                    }
                }
                Observable.just(action)
            }
        }

    /**
     * Permission handler: dialog and request actions call back into permissionService, and grant
     * actions notify the service that needs each permission.
     */
    private val permissionServiceActionProcessor : ObservableTransformer<MainAction.PermissionServiceAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.PermissionServiceAction.DialogOpenAction -> permissionService.showDialog()
                    is MainAction.PermissionServiceAction.AllPermissionRequestAction -> permissionService.requestAllPermission()
                    is MainAction.PermissionServiceAction.GrantedCameraAction -> {
                        // A camera grant sends true to renderService; nothing here ever sends
                        // false.
                        renderService.isPermissionGrantedSink.onNext(true)
                    }
                    is MainAction.PermissionServiceAction.GrantedStorageAction -> {
                        // A storage grant is forwarded to latestImageService as the action itself,
                        // not as a boolean.
                        latestImageService.grantedStorageActionSink.onNext(action)
                    }
                    else -> Unit
                }
                Observable.just(action)
            }
        }

    /**
     * Shows the dialog about storage permission when the navigator reports that it cannot launch
     * photos.
     */
    private val navigatorActionProcessor : ObservableTransformer<MainAction.NavigatorAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is MainAction.NavigatorAction.ShowCannotLaunchPhotosWithPermissionAction -> permissionService.showCannotLaunchStorageDialog()
                }
                Observable.just(action)
            }
        }

    /**
     * Pass-through only: locale actions need no side effect here.
     */
    private val localeActionProcessor : ObservableTransformer<MainAction.LocaleAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                Observable.just(action)
            }
        }

    /**
     * Pass-through only: remote config actions need no side effect here.
     */
    private val remoteConfigActionProcessor : ObservableTransformer<MainAction.RemoteConfigAction, MainAction> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                Observable.just(action)
            }
        }

    /**
     * publish shares one upstream subscription among all ofType branches, so each action is seen
     * once per branch. An action matching none of the listed types is dropped. LoadStateAction is
     * the only StatePersistenceAction routed here, and before passing on it copies the loaded
     * timer type into timerService. An exception from any handler's service call terminates the
     * whole output stream.
     */
    val actionProcessor: ObservableTransformer<MainAction, MainAction> =
        ObservableTransformer { observable ->
                observable.publish { o ->
                    Observable.merge(
                        arrayListOf(
                            o.ofType(MainAction.UpdateDebugFilterAction::class.java),
                            o.ofType(MainAction.StatePersistenceAction.LoadStateAction::class.java).doOnNext { timerService.timerType.set(it.state.timerState.timerType) },
                            o.ofType(MainAction.FilterAction::class.java),

                            o.ofType(MainAction.GestureViewAction::class.java).compose(gestureViewActionProcessor),
                            o.ofType(MainAction.BrightnessAction::class.java).compose(brightnessActionProcessor),
                            o.ofType(MainAction.TopControlAction::class.java).compose(topControlActionProcessor),
                            o.ofType(MainAction.BottomControlAction::class.java).compose(bottomControlActionProcessor),
                            o.ofType(MainAction.RetouchAction::class.java).compose(retouchActionProcessor),
                            o.ofType(MainAction.ShutterViewAction::class.java).compose(shutterActionProcessor),
                            o.ofType(MainAction.OrientationServiceAction::class.java).compose(orientationActionProcessor),
                            o.ofType(MainAction.LatestImageAction::class.java).compose(latestImageActionProcessor),
                            o.ofType(MainAction.RenderServiceAction::class.java).compose(renderServiceActionProcessor),
                            o.ofType(MainAction.LifecycleAction::class.java).compose(lifecycleActionProcessor),
                            o.ofType(MainAction.PermissionServiceAction::class.java).compose(permissionServiceActionProcessor),
                            o.ofType(MainAction.TimerShutterAction::class.java).compose(timerShutterActionProcessor),
                            o.ofType(MainAction.ScreenSizeAction::class.java),
                            o.ofType(MainAction.NavigatorAction::class.java).compose(navigatorActionProcessor),
                            o.ofType(MainAction.LocaleAction::class.java).compose(localeActionProcessor),
                            o.ofType(MainAction.RemoteConfigAction::class.java).compose(remoteConfigActionProcessor)
                        )
                    ).mergeWith(
                        // The filter lets nothing through, so this error path never emits.
                        o.filter { false }
                            .flatMap { w -> Observable.error<MainAction>(IllegalArgumentException("Unknown Action type: $w")) }
                    )
                }
            }
}
