/*
 * Opens each emitted URL in a Custom Tab from the fragment's activity; requireActivity throws
 * IllegalStateException if the fragment is detached when a value arrives.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import kotlinx.coroutines.flow.FlowCollector

class UrlOpenCollector(fragment: InvestmentSofortIdentIbanFragment) :
    FlowCollector<String> {

    private val fragment = fragment

    override suspend fun emit(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(
            fragment.requireActivity(),
            Uri.parse(url),
        )
    }


}
