/*
 * Drives the pay-out account selection by owning a MutableStateFlow of screen state and exposing
 * it read-only, while two collectors started in init fill it in. One collector turns the sender
 * account number from the navigation arguments into the sender account. The other turns each
 * emission of selectable pockets into a default receiver, the click flag and the bottom sheet
 * list. Screen actions only flip flags or set the receiver, and onNextClicked stores the chosen
 * pair before navigating to the amount screen.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.documentcenter.composables.toInvestmentAccount
import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.InvestmentOfferingPayOutAccountSelectionFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen.InvestmentOfferingPayOutUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen.PayOutAccountSelectionScreenActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionAccountItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionTitleItem
import de.talrato.c24.investmentoffering.usecases.GetInterestPocketUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferHistoryUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferRefundUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayOutViewModel(
    app: Application,
    private val getAccountUseCase: AccountOrPocketLookup,
    getAllSelectableAccountsUseCase: InvestmentPocketsFlowUseCase,
    private val getInterestTypePocketUseCase: GetInterestPocketUseCase,
    private val navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val persistPayOutAccountDataUseCase: InvestmentMoneyTransferHistoryUseCase,
    clearPayOutFormDataUseCase: InvestmentMoneyTransferRefundUseCase,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app), PayOutAccountSelectionScreenActions {

    /**
     * Starts with no sender or receiver, clicks disabled, sheet and dialog hidden and an empty
     * list, until the collectors in init fill it in.
     */
    private val uiState: MutableStateFlow<InvestmentOfferingPayOutUiState> =
        MutableStateFlow(
            InvestmentOfferingPayOutUiState(
                null,
                null,
                false,
                false,
                accountSelectionSheetList = listOf(),
            ),
        )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Obtained once at construction and collected in init, which rebuilds the sheet list on every
     * emission.
     */
    private val selectableAccounts = getAllSelectableAccountsUseCase.getInvestmentPocketsFlow(false)
    /**
     * Links onCreate to the lookup collector in init: as a StateFlow it emits its current value
     * first and then only values that differ from the previous one.
     */
    private val accountNumber = MutableStateFlow("")

    override fun onCreate(arguments: Bundle) {
        val args = InvestmentOfferingPayOutAccountSelectionFragmentArgs.fromBundle(arguments)
        // The assignment hands the number to the collector started in init, which looks up the
        // account and sets senderAccount; onCreate itself never touches uiState.
        accountNumber.value = args.senderAccountNumber
    }

    override fun onPayOutNext() {
        // Only opens the sheet; onRetryClicked is the action that closes it again.
        uiState.update { it.copy(showAccountSelectionSheet = true) }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun showAccount(account: AccountData) {
        // Sets only the receiver, while the sender, the click flag and the sheet visibility keep
        // their values.
        uiState.update { it.copy(receiverAccount = account) }
    }

    override fun onNextClicked() {
        with(uiState.value) {
            // Both accounts must be present; if either is still null, the call does nothing, with
            // no navigation and no stored keys.
            senderAccount?.let { fromAccount ->
                receiverAccount?.let { toAccount ->
                    persistPayOutAccountDataUseCase.repository.updateOfferKeys(fromAccount, toAccount)
                    // Runs after updateOfferKeys, so the pair is already in the repository when
                    // navigation starts.
                    investmentOfferingNavigationDelegate.navigateToPayOutAmountScreen()
                }
            }
        }
    }

    override fun onRetryClicked() {
        uiState.update { it.copy(showAccountSelectionSheet = false) }
    }

    // Shows or hides the back press dialog
    override fun setLoading(show: Boolean) {
        uiState.update { it.copy(showBackPressDialog = show) }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block has to stay
     * below uiState, selectableAccounts and accountNumber, which it reads.
     */
    init {
        // The repository state is reset once per view model instance at construction, not on each
        // onCreate call.
        clearPayOutFormDataUseCase.repository.resetState()
        // If findAccount returns null, senderAccount keeps its previous value.
        accountNumber
            .onEach { accountNumber ->
                getAccountUseCase.findAccount(accountNumber)
                    ?.let { senderAccount ->
                        uiState.update { currentUiState ->
                            currentUiState.copy(
                                senderAccount = senderAccount.toInvestmentAccount(),
                            )
                        }
                    }
            }
            .launchIn(viewModelScope)
        // The interest pocket is fetched once; later account list emissions reuse that result. If
        // it is null and the list holds no joint account, the receiver stays null.
        viewModelScope.launch {
            // Suspends until the interest pocket lookup returns; the pocket list is not collected
            // before then, so the receiver and the list stay unset meanwhile.
            val interestPocket = getInterestTypePocketUseCase.getInterestPocket()
            // Each emission keeps a receiverAccount already set, such as one chosen through
            // showAccount. clickEnabled needs at least two accounts: one account gives false.
            selectableAccounts.collectLatest { allAccounts ->
                uiState.update { currentUiState ->
                    currentUiState.copy(
                        receiverAccount = currentUiState.receiverAccount
                            ?: (interestPocket ?: allAccounts.firstOrNull { it.isJoint })
                                ?.toInvestmentAccount(),
                        clickEnabled = allAccounts.size > 1,
                        accountSelectionSheetList = mutableListOf<AccountSelectionListItem>().apply {
                            // For example, three accounts give four items: a title from the plural
                            // resource with quantity 3, then one account item per account in flow
                            // order; zero accounts give only the title and clickEnabled false.
                            add(
                                AccountSelectionTitleItem(
                                    title = textProvider.getQuantityString(
                                        R.plurals.account_selection_own_accounts,
                                        allAccounts.size,
                                    ),
                                ),
                            )
                            allAccounts.forEach { account ->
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
}
