/*
 * A WebView with JavaScript enabled and a plain WebViewClient, so the view loads links itself. A
 * data binding adapter for the href attribute loads the given address and ignores null.
 */
package jp.selvonia.moru.ui.common

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

class MoruWebView : WebView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        Resources.getSystem().getIdentifier("webViewStyle", "attr", "android")
    )
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        settings.javaScriptEnabled = true
        this@MoruWebView.webViewClient = WebViewClient()
    }

    fun locationTo(href: String) {
        loadUrl(href)
    }

    object TransitionForbiddenWebViewBindingObject {
        @BindingAdapter("href")
        @JvmStatic
        fun setHref(view: MoruWebView, href: String?) {
            if (href != null) view.locationTo(href)
        }
    }
}
