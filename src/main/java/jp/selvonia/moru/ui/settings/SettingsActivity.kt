/*
 * Builds the settings screen: it wires the injected view model and navigator into the data-bound
 * layout, binds two switches straight to Preference, and drives an optional login toggle. The
 * login toggle exists only while the debug filter service reports itself enabled. Checking it
 * starts a FirebaseUI email sign-in, and unchecking it signs out. The result comes back through
 * onActivityResult. onResume re-syncs the toggle with the service's login state, and onDestroy
 * disposes the view model's subscriptions together with this activity's own.
 */
package jp.selvonia.moru.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth

import dagger.android.AndroidInjection

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ActivitySettingsBinding
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.service.IDebugFilterService

import timber.log.Timber

class SettingsActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)

        /**
         * Request code that onActivityResult matches to recognise the result of the sign-in
         * screen.
         */
        private const val RC_SIGN_IN = 0
    }

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    @Inject
    lateinit var authUI: AuthUI

    @Inject
    lateinit var firebaseDebugFilterService: IDebugFilterService

    @Inject
    lateinit var settingsNavigator: SettingsNavigator

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var preference: Preference

    lateinit var binding: ActivitySettingsBinding

    /**
     * Any change to isChecked fires this listener, including changes made from code, so
     * applyLoginStatus detaches it while it sets the toggle.
     */
    private val onCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            startLoginToEditor()
        } else {
            firebaseAuth.signOut()
        }
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any of the lateinit fields below are read.
        AndroidInjection.inject(this)

        supportActionBar?.setTitle(R.string.settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Folding the view model's disposable into this one ties its preference subscription to
        // this activity's lifetime.
        settingsViewModel.compositeDisposable.addTo(compositeDisposable)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.viewModel = settingsViewModel
        binding.navigator = settingsNavigator

        // When the service is disabled the toggle is hidden and gets no listener, and
        // applyLoginStatus returns early for the same check.
        if (firebaseDebugFilterService.isEnable()) {
            binding.activitySettingsLoginButton.setOnCheckedChangeListener(onCheckedListener)
            firebaseDebugFilterService.start()
        } else {
            binding.activitySettingsLoginButton.visibility = View.GONE
        }
        val switchNoLogo: Switch = findViewById(R.id.switch_no_logo)
        // This switch is inverted: isLogoEnabled true shows it unchecked, and checking it stores
        // false.
        switchNoLogo.isChecked = !preference.isLogoEnabled
        switchNoLogo.setOnCheckedChangeListener { _, isChecked ->
            preference.isLogoEnabled = !isChecked
        }
        val switchMirrorMode: Switch = findViewById(R.id.switch_mirror_mode)
        switchMirrorMode.isChecked = preference.isMirrorModeEnabled
        switchMirrorMode.setOnCheckedChangeListener { _, isChecked ->
            preference.isMirrorModeEnabled = isChecked
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the toggle follows login state that changed while the screen was
        // away.
        applyLoginStatus()
    }

    private fun applyLoginStatus() {
        if (!firebaseDebugFilterService.isEnable()) {
            return
        }
        // A no-op listener stands in while isChecked is set, so that syncing the state neither
        // launches sign-in nor signs out.
        binding.activitySettingsLoginButton.setOnCheckedChangeListener { _, _ -> }
        binding.activitySettingsLoginButton.isChecked = firebaseDebugFilterService.isLogin()
        binding.activitySettingsLoginButton.setOnCheckedChangeListener(onCheckedListener)
    }

    private fun startLoginToEditor() {
        val providers =
            listOf(
                AuthUI.IdpConfig.EmailBuilder().build()
            )

        startActivityForResult(
            authUI.createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .build(),
            RC_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val response = IdpResponse.fromResultIntent(data)

            // Success needs both RESULT_OK and a signed-in current user; any other outcome falls
            // through to the log line.
            if (resultCode == RESULT_OK) {
                if (firebaseAuth.currentUser != null) {
                    applyLoginStatus()
                    firebaseDebugFilterService.start()
                    return
                }
            }

            // Safe calls leave errorCode null when there is no response or it carries no error.
            val errorCode = response?.error?.errorCode
            Timber.d("login failed: $errorCode")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action-bar Up arrow behaves like Back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also disposes the view model's subscription, which was added in onCreate.
        compositeDisposable.dispose()
    }
}
