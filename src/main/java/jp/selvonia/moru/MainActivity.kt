/*
 * Hosts the camera screen and wires its parts together: the injected sink is bound to the cycle's
 * action subject, each MainState the cycle emits is rendered through the view model on the main
 * thread, and face lists from the render service are drawn over the preview. Lifecycle and key
 * callbacks are forwarded to the sink. onDestroy disposes every subscription and shuts the render
 * service down. onCreate depends on AndroidInjection.inject running before any injected field is
 * read.
 */
package jp.selvonia.moru

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.selvonia.moru.analytics.MoruFirebaseAnalytics
import jp.selvonia.moru.databinding.ActivityMainBinding
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.render.Face
import jp.selvonia.moru.service.RenderService
import jp.selvonia.moru.ui.main.MainCycle
import jp.selvonia.moru.ui.main.MainViewSink
import jp.selvonia.moru.ui.main.state.MainState
import javax.inject.Inject

class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * With CLEAR_TOP, if this activity is already in the task, every activity above it is
         * finished rather than another copy being stacked on top.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Inject
    lateinit var cycle: MainCycle

    @Inject
    lateinit var sink: MainViewSink

    @Inject
    lateinit var model: MainViewModel

    @Inject
    lateinit var moruFirebaseAnalytics: MoruFirebaseAnalytics

    @Inject
    lateinit var renderService: RenderService

    @Inject
    lateinit var preference: Preference

    /**
     * Collects the state and face subscriptions made in onCreate so that onDestroy can drop them
     * in one call.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        AndroidInjection.inject(this)

        // システムバーの領域分、上下のコントロールにマージンを設定する
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the top panel's parent to give it margin-capable layout params;
            // any other params type throws ClassCastException here.
            val topPanelParams: ViewGroup.MarginLayoutParams =
                binding.activityMainConstraintLayoutSetting.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a 48px status bar sets the top margin to 48, moving the panel below the
            // bar. Reassigning layoutParams makes the change take effect.
            topPanelParams.topMargin = systemBars.top
            binding.activityMainConstraintLayoutSetting.layoutParams = topPanelParams

            val bottomPanelParams: ViewGroup.MarginLayoutParams =
                binding.bottomControlView.layoutParams as ViewGroup.MarginLayoutParams
            bottomPanelParams.bottomMargin = systemBars.bottom
            binding.bottomControlView.layoutParams = bottomPanelParams
            WindowInsetsCompat.CONSUMED // Return CONSUMED if you don't want the window insets to keep passing down to descendant views.
        }

        // Bind binding.
        binding.sink = sink
        // The model must be set before the state subscription below, because render reaches the
        // model through the binding.
        binding.model = model

        // Bind MainSink.
        binding.sink?.bind(cycle.actionSubject)

        // RxJava.
        disposable.add(
            cycle.states()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> render(state) }
        )
        // Face boxes are drawn on the main thread because setting faces touches a view.
        disposable.add(
            renderService.facesStream.observeOn(AndroidSchedulers.mainThread())
                .subscribe { faces: List<Face> ->
                    binding.viewFaceBoundingBox.faces = faces
                }
        )

        // Called last, so that both subscriptions already exist when the sink starts its work.
        sink.onCreate()
    }

    private fun render(state: MainState) {
        // The safe call only skips while no model is bound, and onCreate binds one before
        // subscribing.
        binding.model?.render(state)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping both subscriptions stops render and faces from reaching views of a destroyed
        // activity.
        disposable.dispose()
        renderService.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        sink.onResume()
    }

    override fun onPause() {
        // The sink is notified before super.onPause, the reverse of onResume, where it is notified
        // after super.
        sink.onPause()
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        sink.onKeyDown(keyCode)
        // true=イベントを消費し、他コンポーネントへ伝播しない
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        sink.onKeyUp(keyCode)
        // Key-up is consumed as well, keeping each key's down and up events together in the sink.
        return true
    }

    /**
     * Omitting super keeps back presses from finishing the activity.
     */
    override fun onBackPressed() {
        // 戻るボタンは使わない
    }
}
