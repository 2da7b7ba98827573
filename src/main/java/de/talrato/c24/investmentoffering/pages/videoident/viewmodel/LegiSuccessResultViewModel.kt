/*
 * Supplies fixed resource ids for a check icon, the success title and description, and a done
 * button to the result screen. It keeps no state, and onCreate does nothing.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Application
import android.os.Bundle

import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.videoident.screen.VideoIdentScreenCallback

class LegiSuccessResultViewModel(
    application: Application,
    private val navigationDelegate: InvestmentOfferingNavigator,
) : BasePageViewModel(application), VideoIdentScreenCallback {
    override var trackingScreen: String = "1ClickInvestmentRelegiSuccess"

    val iconRes = R.drawable.ic_check_light_small

    val titleRes = R.string.legi_result_success_title

    val descriptionRes = R.string.legi_result_success_description

    val buttonTextRes = R.string.done

    override fun onCreate(savedInstanceState: Bundle) {
        // Nothing to do
    }

    override fun onNextClicked() {
        // The button pops the back stack up to the home tab, the same exit as the pending result.
        navigationDelegate.popUpToHomeTab()
    }
}
