/*
 * Routes a tapped overdraft hint to its handling, keyed by OverdraftHintType. Activation hints
 * hand off to HandleDeepLink, and individual-charge hints hand off to
 * RequestIndividualOverdraftAction. Each of these runs in a new coroutine on viewModelScope, so
 * invoke returns without waiting for it. The missing-salary-account hint opens a bottom sheet
 * directly, and every other hint type is listed explicitly and does nothing.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.launch

class OverdraftSelectionAction(
    private val selection: OverdraftHintType,
    private val viewModel: OverdraftSettingsViewModel
) {

    suspend operator fun invoke() = viewModel.run {

        when (selection) {
            OverdraftHintType.OVERDRAFT_ACTIVATED,
            OverdraftHintType.OVERDRAFT_ACTIVATED_REPEATED -> {
                // Both activation types reach this branch, so the selection itself is passed on
                // together with the view model.
                viewModelScope.launch {
                    HandleDeepLink(this@run, selection)()
                }
            }

            OverdraftHintType.INDIVIDUAL_CHARGE_INITIAL_BOOKINGS -> {
                // This branch and the repeated one below differ only in the tracked label (entry
                // versus reentry). Both launch the same request action.
                tracker.trackMatomoEvent(
                    "overdraftOverview",
                    "click",
                    "activationHintEntry"
                )
                viewModelScope.launch {
                    RequestIndividualOverdraftAction(this@run)()
                }
            }

            OverdraftHintType.INDIVIDUAL_CHARGE_REPEATED -> {
                tracker.trackMatomoEvent(
                    "overdraftOverview",
                    "click",
                    "activationHintReentry"
                )
                viewModelScope.launch {
                    RequestIndividualOverdraftAction(this@run)()
                }
            }

            OverdraftHintType.OVERDRAFT_CHARGE_NO_OVERDRAFT_ACCOUNT -> {
                tracker.trackMatomoEvent(
                    "overdraftOverview",
                    "click",
                    "salaryHintTile"
                )
                // Called synchronously, with no coroutine launched, unlike the other handled
                // branches.
                navigationDelegate.navigateToOverdraftAdvertiseSalaryAccountBottomSheet()
            }

            // The when is the lambda's result, so it must be exhaustive. Listing these no-op cases
            // makes a newly added enum constant fail compilation here until it is handled.
            OverdraftHintType.OVERDRAFT_CHARGE_MISSING_COLLATERALS -> {}
            OverdraftHintType.OVERDRAFT_CHARGE_MISSING_SCHUFA_REPORT -> {}
            OverdraftHintType.OVERDRAFT_CHARGE_MISSING_SCHUFA_CONSENT -> {}
            OverdraftHintType.OVERDRAFT_CONTRACT_TERMINATION -> {}
            OverdraftHintType.OVERDRAFT_CHARGE_UNKNOWN -> {}
            OverdraftHintType.OVERDRAFT_CHARGE_ERROR -> {}
            OverdraftHintType.NO_ELIGIBLE_OVERDRAFT_ACCOUNT -> {}
            OverdraftHintType.SALARY_HINT, OverdraftHintType.CREDIT_HINT, OverdraftHintType.CREDIT_HINT_DECLINED,
            OverdraftHintType.CREDIT_HINT_75_PERCENT, OverdraftHintType.REQUEST_INDIVIDUAL_OFFER_HINT,
            OverdraftHintType.RETURN_TO_INDIVIDUAL_OFFER_HINT -> {}
        }
    }
}
