/*
 * Resolves the content type's URL resource into a String once, when the object is built.
 */
package jp.selvonia.moru.ui.settings.privacy_policy

import android.content.Context
import javax.inject.Inject

class WebContentViewModel @Inject constructor(context: Context, contentType: WebContentType) {
    val url = contentType.url.let(context::getString)
}
