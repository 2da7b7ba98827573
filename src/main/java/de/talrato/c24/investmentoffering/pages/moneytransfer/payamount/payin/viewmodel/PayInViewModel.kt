/*
 * Holds the state for the pay-in amount screen. On construction it collects the result flow from
 * the injected use case's repository. Each non-null emission fills the state inherited from
 * PayAmountViewModel with the amount, the fixed title and description texts, and a formatted
 * available balance. onCreate copies the edit flag from the fragment arguments into both a field
 * and the state. onContinueClicked passes the current amount to the interactor's repository, then
 * picks the next screen from that flag.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.PayAmountViewModel
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.PayInAmountFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountInteractor
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferCancelUseCase
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PayInViewModel(
    application: Application,
    navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val textProvider: PluralStringResources,
    getPayInFlowUseCase: InvestmentMoneyTransferCancelUseCase,
    private val savePayInAmountUseCase: PayInAmountInteractor,
) : PayAmountViewModel(application, navigationDelegate) {

    /**
     * Only onCreate sets this, so a continue click before onCreate takes the non-edit path to the
     * overview screen.
     */
    private var isEdit = false

    init {
        // The texts are resolved once here, outside the collector, and reused for every emission.
        val title = textProvider.getString(R.string.investment_account_payin_toolbar_title)
        val description =
            textProvider.getString(R.string.investment_account_payin_description)
        // The collection runs in viewModelScope, so it ends when the ViewModel is cleared.
        getPayInFlowUseCase.repository.getIdentResult()
            .onEach { data ->
                if (data != null) {
                    // A missing or unparsable amount string sets the amount to null; for example
                    // "abc" gives null and "12.50" gives 12.5.
                    val amount = data.amount?.toDoubleOrNull()
                    // The balance never goes below zero: "-12.5" becomes 0.0, and a missing
                    // account or unparsable balance also gives 0.0.
                    val balance = max(0.0, data.fromAccount?.totalBalance?.toDoubleOrNull() ?: 0.0)
                    state.update {
                        it.copy(
                            amount = amount,
                            title = title,
                            description = description,
                            availableBalance = textProvider.getFormattedString(
                                R.string.investment_account_pay_amount_available_balance,
                                balance.formatCurrency(),
                            ),
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    override fun onCreate(bundle: Bundle) {
        isEdit = PayInAmountFragmentArgs.fromBundle(bundle).isEdit
        state.update { it.copy(isEditMode = isEdit) }
    }

    override fun onContinueClicked() {
        launchSingleJob(viewModelScope) {
            // The amount is read from the state at click time and turned into text, so 12.5 is
            // stored as "12.5".
            val amount = state.value.amount.toString()

            savePayInAmountUseCase.repository.setPendingOfferId(amount)

            // In edit mode the user goes back through the stack instead of pushing the overview
            // screen a second time.
            if (isEdit) {
                NavigationUtils2.popBackStackTo(navigationDelegate)
            } else {
                investmentOfferingNavigationDelegate.navigateToPayInOverviewScreen()
            }
        }
    }
}
