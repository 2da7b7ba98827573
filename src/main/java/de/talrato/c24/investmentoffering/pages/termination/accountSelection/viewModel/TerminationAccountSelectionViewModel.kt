/*
 * Holds the UI state for choosing a receiving account and turns screen callbacks into state
 * changes or navigation. Two flows feed the state on their own schedules. The account id passed in
 * through onCreate drives accountFlow, which fills accountName. The selectable accounts flow sets
 * the default receiver, whether it can be clicked, and the sheet list. accountName stays empty
 * until onCreate sets an id, while the account list starts loading as soon as the ViewModel is
 * constructed.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.documentcenter.composables.toInvestmentAccount
import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionAccountItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionTitleItem
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.AccountSelectionArgs
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen.AccountSelectionScreen
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen.AccountSelectionUiState
import de.talrato.c24.investmentoffering.usecases.GetInterestPocketUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase


import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TerminationAccountSelectionViewModel(
    app: Application,
    getAccountUseCase: AccountFlowUseCase,
    getAllSelectableAccountsUseCase: InvestmentPocketsFlowUseCase,
    getInterestPocketUseCase: GetInterestPocketUseCase,
    private val textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val zendeskData: ZendeskData,
) : BasePageViewModel(app), AccountSelectionScreen {

    /**
     * Starts with an empty name, no receiver, clicking disabled and the sheet hidden; the screen
     * only sees the read-only uiStateFlow view of this.
     */
    private val uiState = MutableStateFlow(
        AccountSelectionUiState(
            accountName = "",
            receiverAccount = null,
            receiverAccountClickEnabled = false,
            showAccountSelectionSheet = false,
            accountSelectionSheetList = emptyList(),
            isLoading = false,
        ),
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The flow is created once at construction and is shared by every later collection in init.
     */
    private val selectableAccounts = getAllSelectableAccountsUseCase.getInvestmentPocketsFlow(
        withoutPocketInterest = false,
    )

    /**
     * Stays null until onCreate runs, and filterNotNull in accountFlow holds back all account
     * lookups until then; because it is a StateFlow, setting the same id again emits nothing.
     */
    private val selectedAccountId = MutableStateFlow<String?>(null)

    // Follows the currently selected account id, keeping only bank accounts
    @OptIn(ExperimentalCoroutinesApi::class)
    private val accountFlow: Flow<BankAccount> = selectedAccountId
        .filterNotNull()
        .flatMapLatest { id ->
            getAccountUseCase
                .observeAccount(id)
        }
        .map { it as? BankAccount }
        .filterNotNull()

    init {
        // Each emitted bank account overwrites only accountName, so the receiver and list fields
        // set by the second collector are kept.
        accountFlow
            .onEach { selectedAccount ->
                uiState.update { it.copy(accountName = selectedAccount.displayName2) }
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Fetched once before collecting, so later emissions of the account list reuse this
            // same pocket.
            val interestPocket = getInterestPocketUseCase.getInterestPocket()

            selectableAccounts.collectLatest { accounts ->
                uiState.update {
                    // For example, one account gives receiverAccountClickEnabled false and two
                    // give true. The receiver is the interest pocket if there is one, else the
                    // first joint account, else null. Every emission resets it, replacing any
                    // choice made through showAccounts.
                    it.copy(
                        receiverAccountClickEnabled = accounts.size > 1,
                        receiverAccount = (interestPocket ?: accounts.firstOrNull { acc -> acc.isJoint })
                            ?.toInvestmentAccount(),
                        accountSelectionSheetList = mutableListOf<AccountSelectionListItem>().apply {
                            // Building Own Accounts List
                            add(
                                AccountSelectionTitleItem(
                                    title = textProvider.getQuantityString(
                                        R.plurals.account_selection_own_accounts,
                                        accounts.size,
                                    ),
                                ),
                            )
                            // The list is one title followed by one item per account, so three
                            // accounts give four entries; with no accounts only the title remains,
                            // pluralised for zero.
                            accounts.forEach { account ->
                                add(
                                    AccountSelectionAccountItem(
                                        accountData = account.toInvestmentAccount(),
                                    ),
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    override fun showAccounts(accountData: AccountData) {
        // Stores the chosen account; showLoading later reads its accountNumber.
        uiState.update { it.copy(receiverAccount = accountData) }
    }

    /**
     * Navigates to the PIN screen with the current receiver's account number.
     */
    override fun showLoading() {
        // Reads the current snapshot, so it uses whatever receiver the last update left, whether
        // the default or a user choice.
        val accountNumber = uiState.value.receiverAccount?.accountNumber
        if (accountNumber != null) {
            investmentOfferingNavigationDelegate.navigateToNavGraphFinhubTerminationPinScreen(accountNumber)
        } else {
            // With no receiver, or a receiver without a number, nothing navigates; the case is
            // only logged at INFO level.
            logToCrashReporting(
                    "[TerminationAccountSelectionViewModel]account number of receiver account is null",
                    CrashReportLevel.INFO,
                )
        }
    }

    /**
     * Opens the contact bottom sheet with the configured termination info article id.
     */
    override fun hideLoading() {
        /* Open zendesk */
        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.finhubAccountTerminationInfoArticleId)
    }

    override fun showError() {
        // Only hides the selection sheet; other fields stay unchanged.
        uiState.update { it.copy(showAccountSelectionSheet = false) }
    }

    override fun showSuccess() {
        // Opens the selection sheet, which shows the list built in init.
        uiState.update { it.copy(showAccountSelectionSheet = true) }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(bundle: Bundle) {
        // Only the account number is read from the arguments; writing it to selectedAccountId
        // starts accountFlow and so fills accountName.
        val args = AccountSelectionArgs.fromBundle(bundle)
        selectedAccountId.value = args.accountNumber
    }
}
