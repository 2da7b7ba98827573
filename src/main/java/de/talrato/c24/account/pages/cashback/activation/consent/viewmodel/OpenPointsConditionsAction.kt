/*
 * Records a click tracking event for downloading the points conditions. It then opens the fixed
 * conditions page in a web view titled with the localized conditions link label.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

class OpenPointsConditionsAction(private val viewModel: ConsentViewModel2): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracker.trackMatomoEvent(
            "cashbackActivatePoints",
            "click",
            "downloadPointsConditions"
        )
        viewModel.navigationDelegate.navigateToWebView(
            "https://kundenbereich.shop.example/user/werbeaktionen/shop-punkte/teilnahmebedingungen.html",
            viewModel.app.getString(R.string.cashback_activation_checkbox_link_agb),
            false
        )
    }
}
