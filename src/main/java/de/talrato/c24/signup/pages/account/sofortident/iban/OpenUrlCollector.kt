/*
 * Opens each collected URL string in a Custom Tab with default settings, launched from the
 * fragment's activity.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class OpenUrlCollector(private val fragment: AccountSofortIdentIbanFragment) : suspend (String) -> Unit {
    override suspend fun invoke(url: String) {
        // requireActivity throws IllegalStateException if the fragment is not attached when a URL
        // arrives.
        CustomTabsIntent.Builder().build().launchUrl(fragment.requireActivity(), Uri.parse(url))
    }
}
