/*
 * Sets up the depot info screen on top of the shared info view model. onCreate fills the base
 * class's button text and its two page layouts. The next button hands off to the comparison use
 * case for the Money comparison, and the check button only records a tracking event. Loading
 * merges the base loading flow with the use case's navigating flow.
 */
package de.talrato.c24.pages.more.depotinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.combinedFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.more.base.info.BaseInfoViewModel
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class DepotInfoViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    private val comparisionNavigateUseCase: ComparisonNavigateUseCase,
) : BaseInfoViewModel(app, navigationDelegate) {

    /**
     * Held as a StateFlow that starts at false and begins collecting both sources only after its
     * first subscriber, staying active for the viewModelScope lifetime.
     */
    override val loadingState = combinedFlow(
        _loadingState,
        comparisionNavigateUseCase.isNavigatingState
    ).stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun onCreate(extras: Bundle) {
        buttonText.value = app.getString(R.string.depo_info_button_text)

        layouts.value = listOf(
            R.layout.page_depo_info_first,
            R.layout.page_depo_info_second
        )
    }

    override fun onNextClicked() {
        launchSingleJob {
            comparisionNavigateUseCase.navigateToComparison(ComparisonType.Money)
        }
    }

    /**
     * Only tracks the click; no navigation or loading follows from it.
     */
    override fun onCheckLoanClicked() {
        tracker.trackMatomoEvent(
            "investmentScreen",
            "click",
            "ctaMoreTabCheckInvestment",
        )
    }
}
