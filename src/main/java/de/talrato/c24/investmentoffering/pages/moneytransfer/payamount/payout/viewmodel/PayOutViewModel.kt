/*
 * Feeds the payout amount screen through PayAmountViewModel's shared state. At construction it
 * subscribes to the repository's debit account state and copies the amount, fixed title and
 * description, and a formatted available-balance text from each non-null emission into state.
 * onCreate reads the edit flag from the arguments. onContinueClicked passes the current amount to
 * the save use case's repository, then pops the back stack when editing or opens the payout
 * overview otherwise.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.PayAmountViewModel
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.PayOutAmountFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.SavePayOutAmountUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferPayOutUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PayOutViewModel(
    application: Application,
    navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val textProvider: PluralStringResources,
    getPayOutFlowUseCase: InvestmentMoneyTransferPayOutUseCase,
    private val savePayOutAmountUseCase: SavePayOutAmountUseCase,
) : PayAmountViewModel(application, navigationDelegate) {

    private val toolbarTitle = textProvider.getString(R.string.investment_account_payout_toolbar_title)

    private val description = textProvider.getString(R.string.investment_account_payout_description)

    init {
        // Collected in viewModelScope, so the subscription ends when the view model is cleared;
        // null emissions leave state untouched.
        getPayOutFlowUseCase.repository.getDebitAccountState()
            .onEach { payoutInfo ->
                payoutInfo?.let {
                    // An amount that isn't a plain number becomes null, e.g. "12.50" gives 12.5
                    // but "12,50" gives null; a missing balance is formatted from "0.0".
                    state.update { currentState ->
                        currentState.copy(
                            amount = it.amount?.toDoubleOrNull(),
                            title = toolbarTitle,
                            description = description,
                            availableBalance = textProvider.getFormattedString(
                                R.string.investment_account_pay_amount_available_balance,
                                formatAmountOrFallback(
                                    getApp(),
                                    it.fromAccount?.availableBalance ?: "0.0",
                                    false,
                                ),
                            ),
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Stays false until onCreate runs, so a continue before then takes the non-edit path.
     */
    private var isEditing = false

    override fun onCreate(arguments: Bundle) {
        isEditing = PayOutAmountFragmentArgs.fromBundle(arguments).isEdit
        state.update { currentState ->
            currentState.copy(
                isEditMode = isEditing,
            )
        }
    }

    override fun onContinueClicked() {
        viewModelScope.launchSingleJob {
            // Uses Double.toString, so 12.5 is sent as "12.5" and a null amount as "null".
            savePayOutAmountUseCase.investmentMoneyTransferRepository.setSelectedOfferId(state.value.amount.toString())
            if (isEditing) {
                navigationDelegate.popBackStackTo()
            } else {
                investmentOfferingNavigationDelegate.navigateToPayOutOverviewScreen()
            }
        }
    }
}
