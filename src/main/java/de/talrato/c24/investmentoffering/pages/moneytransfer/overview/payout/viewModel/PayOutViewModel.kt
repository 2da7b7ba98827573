/*
 * Backs the pay-out overview screen with a single UI state held in a MutableStateFlow and exposed
 * read-only. The init block collects two flows in viewModelScope: the pre-selected pay-out fills
 * sender, receiver and amount, and the investment pockets list fills the account selection sheet.
 * Screen actions change that same state, recheck the amount against the sender's balance, store
 * the sender and receiver pair through the history use case, and navigate on to PIN verification
 * or back.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.documentcenter.composables.toInvestmentAccount
import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionAccountItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionTitleItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen.PayOutOverviewScreenActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen.PayOutOverviewUiState
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferHistoryUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferPayOutUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class PayOutViewModel(
    app: Application,
    getAllSelectableAccountsUseCase: InvestmentPocketsFlowUseCase,
    getPayOutFlowUseCase: InvestmentMoneyTransferPayOutUseCase,
    public val persistPayOutAccountDataUseCase: InvestmentMoneyTransferHistoryUseCase,
    public val navigationDelegate: AppNavigator,
    public val textProvider: PluralStringResources,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
) : BasePageViewModel(app),
    PayOutOverviewScreenActions {

    /**
     * Does nothing, because all setup runs in the init block when the view model is constructed.
     */
    override fun onCreate(savedInstanceState: Bundle) {
    }

    /**
     * Property initializers and init run in declaration order, so this state exists before init
     * starts collecting into it. The notice text is resolved once at construction time.
     */
    private val _uistate = MutableStateFlow(
        PayOutOverviewUiState(
            senderAccount = null,
            receiverAccount = null,
            amountErrorText = null,
            loading = false,
            noticeText = textProvider.getString(R.string.investment_pay_out_overview_hint),
            showAccountSelectionSheet = false,
            amount = null,
            accountSelectionSheetList = emptyList(),
            accountSelectionEnabled = false,
        ),
    )
    public val uiStateFlow: StateFlow<PayOutOverviewUiState> = _uistate.asStateFlow()

    init {
        // Pocket interest is requested (withoutPocketInterest = false), and every emission
        // replaces the whole selection sheet list.
        val financhubAccountsFlow = getAllSelectableAccountsUseCase.getInvestmentPocketsFlow(
            withoutPocketInterest = false,
        )

        val preselectedStuffsFlow = getPayOutFlowUseCase.payOutFlow

        // A null pay-out leaves the accounts and amount as they were, but the amount error is
        // still evaluated again.
        preselectedStuffsFlow.onEach { payout ->
            if (payout != null) {
                _uistate.update {
                    it.copy(
                        senderAccount = payout.fromAccount,
                        receiverAccount = payout.toAccountData,
                        amount = payout.amount,
                    )
                }
            }
            // Runs after every emission, so the error text always reflects the latest sender and
            // amount.
            updateAmountError()
        }.launchIn(viewModelScope)

        financhubAccountsFlow.onEach { accountsList ->
            _uistate.update {
                // The sheet can only be opened when there are at least two accounts; with one
                // account the list is still built, but selection stays disabled.
                val accountSelectionEnabled = accountsList.size > 1

                // Builds a title item whose plural text uses the account count, followed by one
                // item per account in flow order, so three accounts give four entries.
                fun getAccountSelectionList() = buildList {
                    add(
                        element = AccountSelectionTitleItem(
                            title = textProvider.getQuantityString(
                                R.plurals.account_selection_own_accounts,
                                accountsList.size,
                            ),
                        ),
                    )

                    accountsList.forEach {
                        add(
                            element = AccountSelectionAccountItem(
                                accountData = it.toInvestmentAccount(),
                            ),
                        )
                    }
                }

                it.copy(
                    accountSelectionEnabled = accountSelectionEnabled,
                    accountSelectionSheetList = getAccountSelectionList(),
                )
            }
        }.launchIn(viewModelScope)
    }

    // Shows an error when the entered amount exceeds the sender's available balance.
    private fun updateAmountError() {
        // A missing sender or an unparsable balance counts as 0.0, so any positive amount then
        // shows the error. A missing amount also counts as 0.0. For example, amount "150" against
        // balance "100" gives 150.0 > 100.0, so the error is shown; equal values show no error.
        val senderAvailableBalanceAsDouble = _uistate.value.senderAccount?.availableBalance?.toDoubleOrNull() ?: 0.0
        val amountError = (_uistate.value.amount?.toDoubleOrNull() ?: 0.0) >
            senderAvailableBalanceAsDouble
        _uistate.update {
            it.copy(
                amountErrorText = if (amountError) {
                    textProvider.getString(R.string.money_transfer_amount_error_credit)
                } else {
                    null
                },
            )
        }
    }

    override fun setLoading(isLoading: Boolean) {
        _uistate.update {
            it.copy(
                loading = isLoading,
            )
        }
    }

    /**
     * Only hides the account selection sheet; no data is reloaded.
     */
    override fun onRetry() {
        _uistate.update {
            it.copy(
                showAccountSelectionSheet = false,
            )
        }
    }

    override fun onShowDetails() {
        _uistate.update {
            it.copy(
                showAccountSelectionSheet = true,
            )
        }
    }

    /**
     * Sets the chosen account as the receiver, then recomputes the amount error before persisting.
     */
    override fun showAccount(account: AccountData) {
        _uistate.update {
            it.copy(
                receiverAccount = account,
            )
        }

        updateAmountError()
        // The null checks here are what allow the non-null assertions in the persist call below;
        // nothing is stored until both sides are set.
        if (_uistate.value.senderAccount != null && _uistate.value.receiverAccount != null) {
            persistPayOutAccountDataUseCase.persistFlow(
                senderAccount = _uistate.value.senderAccount!!,
                selectedReceiver = _uistate.value.receiverAccount!!,
            )
        }
    }

    override fun onNextClicked() {
        // Persisting and navigating run in one coroutine, so the PIN screen opens only after
        // persistFlow returns. Navigation happens even when an account is missing.
        viewModelScope.launch {
            if (_uistate.value.senderAccount != null && _uistate.value.receiverAccount != null) {
                persistPayOutAccountDataUseCase.persistFlow(
                    senderAccount = _uistate.value.senderAccount!!,
                    selectedReceiver = _uistate.value.receiverAccount!!,
                )
            }
            investmentOfferingNavigationDelegate.navigateToPayOutPinVerificationScreen()
        }
    }

    override fun onCancel() {
        // Pops the back stack to the account detail destination and passes false as the third
        // argument.
        NavigationUtils2.popBackStackTo(
            navigationDelegate,
            R.id.finhubAccountDetailFragment,
            false,
        )
    }

    override fun onEditAmount() {
        investmentOfferingNavigationDelegate.navigateToEditPayOutAmountScreen()
    }

    override fun onBackClicked() {
        // Only the navigator is passed, so the helper's default target applies.
        NavigationUtils2.popBackStackTo(
            navigationDelegate,
        )
    }
}
