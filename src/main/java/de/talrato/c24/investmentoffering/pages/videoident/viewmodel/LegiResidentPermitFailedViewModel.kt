/*
 * Supplies fixed resource ids for an exclamation icon, the resident-permit fraud title and
 * description, and a next button. It has no state and onCreate does nothing.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Application
import android.os.Bundle

import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.videoident.screen.VideoIdentScreenCallback

class LegiResidentPermitFailedViewModel(
    application: Application,
    private val navigationDelegate: InvestmentOfferingNavigator,
) : BasePageViewModel(application), VideoIdentScreenCallback {
    override var trackingScreen: String = "1ClickInvestmentRelegiResidentPermitFailed"

    val iconRes = R.drawable.ic_exclamation_circle

    val titleRes = R.string.legi_result_resident_permit_fraud_title

    val descriptionRes = R.string.legi_result_resident_permit_fraud_description

    val buttonTextRes = R.string.next

    override fun onCreate(savedInstanceState: Bundle) {
        // Nothing to do
    }

    override fun onNextClicked() {
        // Unlike the other results, this pops back only as far as the page for retrying the
        // resident permit, not to selection or home.
        navigationDelegate.popUpToRetryResidentPermitPage()
    }
}
