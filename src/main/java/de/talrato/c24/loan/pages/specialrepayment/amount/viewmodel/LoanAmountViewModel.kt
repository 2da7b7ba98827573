/*
 * Holds the state of the special repayment amount screen and reacts to its user actions. The
 * private MutableStateFlow is the only place state changes, and the UI reads the read-only
 * uiStateFlow. onCreate fills the balance hint once from the navigation arguments. Each
 * onAmountChanged call then rewrites the amount, the next-button flag and the error together.
 * onConfirm only sends a tracking event, and back navigation goes through the injected navigator.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumericString
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceCommaWithDot
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.specialrepayment.amount.LoanAmountFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoanAmountViewModel(
    application: Application,
    private val loanNavigationDelegate: LoanNavigator,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(application), RepaymentAmountActions {

    override var trackingScreen = "enterSpecialRepaymentAmount"

    /**
     * Every change goes through update with copy, so fields not named in a call, such as
     * availableBalance, keep their previous value.
     */
    private val uiState = MutableStateFlow(LoanAmountUiState())

    val uiStateFlow = uiState.asStateFlow()

    override fun onConfirm() {
        tracker.trackMatomoEvent(
            category = "specialRepaymentPage",
            action = "click",
            name = "chooseSpecialRepaymentAmount"
        )
    }

    override fun onAmountChanged(amount: Double?) {
        // The button is enabled only for a positive amount: null or 0.0 gives false, 150.0 gives
        // true. Any new input also clears errorText.
        uiState.update { currentState ->
            currentState.copy(
                amount = amount,
                isNextButtonEnabled = amount != null && amount > 0,
                errorText = null
            )
        }
    }

    override fun onBackClicked() {
        loanNavigationDelegate.popBackStack()
    }

    override fun onCreate(arguments: Bundle) {
        // When the argument maximumSpecialRepayment is null, nothing happens and availableBalance
        // stays null.
        LoanAmountFragmentArgs.fromBundle(arguments).maximumSpecialRepayment?.let {
            // The raw argument passes through replaceCommaWithDot and then formatNumericString
            // before it is put into the max_free_of_charge_hint resource text.
            val formatNumericString = it.replaceCommaWithDot().formatNumericString()

            uiState.update { currentState ->
                currentState.copy(
                    availableBalance = textProvider.getFormattedString(
                        R.string.max_free_of_charge_hint, formatNumericString
                    )
                )
            }
        }
    }
}
