/*
 * Lists the web pages the web-content screen can open. Each parcelable subtype carries two string
 * resource ids, one for its URL and one for its title, and a Context resolves them later.
 */
package jp.selvonia.moru.ui.settings.privacy_policy

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.selvonia.moru.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class WebContentType(@StringRes val url: Int , @StringRes val title: Int) : Parcelable {
    @Parcelize
    class PrivacyPolicy : WebContentType(
            url = R.string.url_privacy_policy,
            title = R.string.privacypolicy_title)

    @Parcelize
    class TermsOfService : WebContentType(
            url = R.string.url_terms_of_service,
            title = R.string.termsofservice_title)
}
