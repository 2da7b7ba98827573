/*
 * Carries url, title and a logo flag to the web view screen and converts them to and from a
 * Bundle.
 */
package de.talrato.c24.pages.generic.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val title: String,
    val showCheck24LogoForCheck24Urls: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        // A round trip through fromBundle works only if its factory reads these same key strings.
        bundle.putBoolean("showCheck24LogoForCheck24Urls", showCheck24LogoForCheck24Urls)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs = WebViewArgumentsFactory.fromBundle(bundle)
    }
}
