/*
 * Holds the pay-in overview screen's state in one MutableStateFlow, exposed read-only as
 * uiStateFlow and writable to the collectors through uiState. At construction it combines the
 * C24Giro main account flow with the pay-in account data flow through DailyLimitCollector, and
 * feeds the selectable pockets flow to AccountSelectionListCollector, both collected in
 * viewModelScope. Screen actions change the state with copy, check the entered amount against the
 * sender balance and the amount field, and store the sender and receiver pair once both are set.
 * They also start the money transfer request or navigate.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.BankAccountUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen.PayInOverviewScreenActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen.PayInOverviewUiState
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferCancelUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferStatusUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import de.talrato.c24.investmentoffering.usecases.PayInUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import org.koin.core.context.GlobalContext

/**
 * ViewModel for the Pay In Overview screen.
 * Manages the UI state.
 */
class PayInOverviewViewModel(
    app: Application,
    getAllSelectableAccountsUseCase: InvestmentPocketsFlowUseCase,
    getPayInFlowUseCase: InvestmentMoneyTransferCancelUseCase,
    getMainAccountUseCase: BankAccountUseCase,
    private val persistPayInAccountDataUseCase: InvestmentMoneyTransferStatusUseCase,
    private val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
    internal val requestMoneyTransferUseCase: PayInUseCase,
    internal val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
) : BasePageViewModel(app), PayInOverviewScreenActions {

    /**
     * Starts with no accounts and no amount, selection disabled, no errors and sheets hidden; the
     * notice text is resolved once, here, at construction.
     */
    private val _uiState = MutableStateFlow(
        PayInOverviewUiState(
            senderAccount = null,
            receiverAccount = null,
            amount = null,
            noticeText = textProvider.getString(R.string.investment_pay_in_overview_hint),
            accountSelectionEnabled = false,
            amountErrorTextForInsufficientBalance = null,
            amountErrorTextForDailyLimitExceed = null,
            showBackPressDialog = false,
            accountSelectionSheetList = emptyList(),
            loading = false,
            showAccountSelectionSheet = false,
        ),
    )
    val uiStateFlow: StateFlow<PayInOverviewUiState> = _uiState.asStateFlow()

    /** The state the account and daily limit collectors update. */
    internal val uiState: MutableStateFlow<PayInOverviewUiState> get() = _uiState

    // Daily limit the entered amount is checked against
    var amount: Double = 0.0

    /**
     * Collection starts as soon as the view model is built and stops when viewModelScope is
     * cancelled, so the state can change before the screen calls anything.
     */
    init {
        val getAllSelectableAccountsFlow =
            getAllSelectableAccountsUseCase.getInvestmentPocketsFlow(true)
        // Reduces each account list to its first C24Giro account, or null when there is none, so a
        // list with no C24Giro account emits null.
        val bankAccountFlow = getMainAccountUseCase.bankAccountRepository.observeAccountStates()
            .map { accounts -> accounts.firstOrNull { it.accountType == AccountType.C24Giro } }
        val payInFlowUseCase = getPayInFlowUseCase.getPayInAccountDataFlow()

        // combine emits only after both sources have emitted at least once, then again on every
        // change of either, each time passing the latest pair to DailyLimitCollector.
        combine(bankAccountFlow, payInFlowUseCase, DailyLimitCollector(this)).launchIn(viewModelScope)

        getAllSelectableAccountsFlow
            .onEach(AccountSelectionListCollector(this))
            .launchIn(viewModelScope)
    }

    override fun onCreate(bundle: Bundle) {
        // no-op
    }

    fun validateAmount() {
        val balanceAvailable = _uiState.value.senderAccount?.totalBalance?.toDoubleOrNull() ?: 0.0
        val moneyTransferAmount = _uiState.value.amount?.toDoubleOrNull() ?: 0.0

        val amountErrorTextForInsufficientBalance = balanceAvailable < moneyTransferAmount
        val amountErrorTextForDailyLimitExceed = amount < moneyTransferAmount

        when {
            amountErrorTextForInsufficientBalance ->
                _uiState.update {
                    it.copy(
                        amountErrorTextForInsufficientBalance = textProvider.getString(
                            R.string.money_transfer_amount_error_credit,
                        ),
                        amountErrorTextForDailyLimitExceed = null,
                    )
                }

            // Reached only when the balance covers the entry, so the message shows the limit held
            // in amount, formatted as currency.
            amountErrorTextForDailyLimitExceed ->
                _uiState.update {
                    it.copy(
                        amountErrorTextForDailyLimitExceed = textProvider.getFormattedString(
                            R.string.money_transfer_amount_error_daily_limit_exceeded,
                            amount.formatCurrency(),
                        ),
                        amountErrorTextForInsufficientBalance = null,
                    )
                }

            else ->
                _uiState.update {
                    it.copy(
                        amountErrorTextForInsufficientBalance = null,
                        amountErrorTextForDailyLimitExceed = null,
                    )
                }
        }
    }

    /**
     * Does nothing unless both sender and receiver are set. The pair is stored before the transfer
     * request is launched in viewModelScope through launchSingleJob.
     */
    override fun onNextClicked() {
        _uiState.value.senderAccount?.let { senderAccountData ->
            _uiState.value.receiverAccount?.let { receiverAccountData ->
                persistPayInAccountDataUseCase.persistMoneyTransferAccounts(senderAccountData, receiverAccountData)
                launchSingleJob(viewModelScope) { RequestMoneyTransferCollector(this@PayInOverviewViewModel).requestMoneyTransfer() }
            }
        }
    }

    /**
     * Only raises the flag that shows the account selection sheet; this view model has no method
     * that lowers it again.
     */
    override fun onShowDetails() {
        _uiState.update { it.copy(showAccountSelectionSheet = true) }
    }

    override fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(loading = isLoading) }
    }

    /**
     * Only hides the back-press dialog; nothing is re-requested here.
     */
    override fun onRetry() {
        _uiState.update { it.copy(showBackPressDialog = false) }
    }

    /**
     * Replaces the sender, stores the pair again if a receiver is already known, and then
     * revalidates, because a new sender brings a different balance.
     */
    override fun showAccount(account: AccountData) {
        _uiState.update {
            it.copy(
                senderAccount = account,
            )
        }

        _uiState.value.senderAccount?.let { senderAccountData ->
            _uiState.value.receiverAccount?.let { receiverAccountData ->
                persistPayInAccountDataUseCase.persistMoneyTransferAccounts(senderAccountData, receiverAccountData)
            }
        }

        validateAmount()
    }

    /**
     * Returns to the back-stack entry for finhubAccountDetailFragment rather than just the
     * previous screen.
     */
    override fun onCancel() {
        navigationDelegate.popBackStackTo(R.id.finhubAccountDetailFragment, false)
    }

    /**
     * Resolves AppConfigRepository from Koin's global context on each call. It navigates to the
     * individual daily limits screen only when isFeatureEnabledForNavigation returns false.
     */
    override fun onNextStep() {
        val appConfigService: AppConfigRepository = GlobalContext.get().get()
        if (!appConfigService.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.DailyLimits,
                true,
                false,
                false,
                false,
            )
        ) {
            navigationDelegate.navigateToIndividualDailyLimits(true)
        }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onEditAmount() {
        investmentOfferingNavigationDelegate.navigateToEditPayInAmountScreen()
    }
}
