/*
 * Supplies fixed resource ids for an exclamation icon, the fraud title and description, and a next
 * button, which the result screen reads. It keeps no state and onCreate does nothing. Pressing the
 * button pops the back stack up to the legi selection page.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Application
import android.os.Bundle

import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.videoident.screen.VideoIdentScreenCallback

class LegiFraudResultViewModel(
    application: Application,
    private val navigationDelegate: InvestmentOfferingNavigator,
) : BasePageViewModel(application), VideoIdentScreenCallback {
    override var trackingScreen: String = "1ClickInvestmentRelegiFailed"

    val iconRes = R.drawable.ic_exclamation_circle

    val titleRes = R.string.legi_result_fraud_title

    val descriptionRes = R.string.legi_result_fraud_description

    val buttonTextRes = R.string.next

    override fun onCreate(savedInstanceState: Bundle) {
        // Nothing to do
    }

    /**
     * Back-stack handling is left to the navigator; this result goes back to selection rather than
     * to the home tab.
     */
    override fun onNextClicked() {
        navigationDelegate.popUpToLegiSelectionFragment()
    }
}
