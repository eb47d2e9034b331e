/*
 * Starts the screens that the settings layout's actions lead to: the store listing, a prefilled
 * support email, web content pages and open-source licences. Each method launches its target
 * through the injected SettingsActivity.
 */
package jp.selvonia.moru.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import javax.inject.Inject

import jp.selvonia.moru.R
import jp.selvonia.moru.ui.settings.privacy_policy.WebContentActivity
import jp.selvonia.moru.ui.settings.privacy_policy.WebContentType

class SettingsNavigator @Inject constructor(
    private val activity: SettingsActivity
) {
    fun toPlayStore() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("market://details?id=jp.selvonia.moru")
        // First tries the store-app scheme. If no app handles it, the same intent is retried with
        // the web listing address.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=jp.selvonia.moru")
            activity.startActivity(intent)
        }
    }

    fun toInquiry() {
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        intent.type = "text/plain"

        // The subject is the format resource with the app name filled in.
        val titleFormat = activity.getString(R.string.inquiry_title_1s)
        val title = titleFormat.format(activity.getString(R.string.app_name))
        // The leading blank lines leave room for the user's text above the hard-coded app version,
        // OS release and device model.
        val body =
            "\n\nApp: 2.0.2\nAndroid: " + Build.VERSION.RELEASE + " \nMODEL: " + Build.MODEL

        intent.data = Uri.parse("mailto:support@app.example")
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        activity.startActivity(intent)
    }

    fun toPrivacyPolicy() {
        val intent = WebContentActivity.createIntent(activity, WebContentType.PrivacyPolicy())
        activity.startActivity(intent)
    }

    fun toTermsOfService() {
        val intent = WebContentActivity.createIntent(activity, WebContentType.TermsOfService())
        activity.startActivity(intent)
    }

    fun toOssLicenses() {
        val intent = Intent(activity, OssLicensesMenuActivity::class.java)
        activity.startActivity(intent)
    }
}
