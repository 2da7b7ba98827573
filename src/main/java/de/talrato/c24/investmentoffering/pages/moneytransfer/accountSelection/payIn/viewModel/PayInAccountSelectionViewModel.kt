/*
 * Backs a pay-in account selection screen by holding a single PayInUiState in a MutableStateFlow
 * that the screen reads through stateFlow. The init block clears earlier form data and starts two
 * collectors that both write into that state. One looks up the receiver account from the account
 * number that onCreate reads out of the navigation arguments. The other turns the selectable
 * accounts into a default sender and a selection sheet list. The screen actions toggle sheet flags
 * or set the sender, and onNextClicked stores both accounts before moving on to the amount screen.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.documentcenter.composables.toInvestmentAccount
import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.InvestmentOfferingPayInAccountSelectionFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen.PayInAccountSelectionScreenActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen.PayInUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionAccountItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionTitleItem
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferStatusUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * getAllSelectableAccountsUseCase and clearPayInFormDataUseCase are plain constructor parameters
 * and are used only while init runs. The other dependencies are kept as fields for the action
 * methods.
 */
class PayInAccountSelectionViewModel(
    app: Application,
    getAllSelectableAccountsUseCase: InvestmentPocketsFlowUseCase,
    private val getAccountUseCase: AccountOrPocketLookup,
    private val navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val persistPayInAccountDataUseCase: InvestmentMoneyTransferStatusUseCase,
    clearPayInFormDataUseCase: InvestmentMoneyTransferUseCase,
    private val textProvider: PluralStringResources
) : BasePageViewModel(app), PayInAccountSelectionScreenActions {

    /**
     * Starts with no sender or receiver, clicks disabled, the sheet hidden and an empty sheet list
     * until the first account emission arrives.
     */
    private val state = MutableStateFlow(
        PayInUiState(
            senderAccount = null,
            receiverAccount = null,
            clickEnabled = false,
            showAccountSelectionSheet = false,
            accountSelectionSheetList = emptyList()
        )
    )
    val stateFlow = state.asStateFlow()
    /**
     * Public, but the init block also collects it to fill the sender and the sheet list.
     */
    val selectableAccounts = getAllSelectableAccountsUseCase.getInvestmentPocketsFlow(true)
    /**
     * Holds the receiver account number that onCreate sets. StateFlow drops a value equal to the
     * current one, so setting the same number again does not repeat the lookup.
     */
    private val searchQuery = MutableStateFlow("")

    init {
        // Runs before either collector starts, so this screen builds its state on cleared form
        // data.
        clearPayInFormDataUseCase.resetFormData()
        // Looks up the receiver account whenever its account number is set
        searchQuery.onEach {
            // When findAccount returns null, the previous receiverAccount stays in state rather
            // than being cleared.
            val receiver = getAccountUseCase.findAccount(it)
            if (receiver != null) {
                // Only receiverAccount is replaced, so the sender, flags and sheet list set
                // elsewhere survive this update.
                state.update { state ->
                    state.copy(
                        receiverAccount = AccountData(
                            accountNumber = receiver.accountNumber,
                            iban = receiver.iban,
                            accountName = receiver.name,
                            bankName = (receiver as? BankAccount)?.displayName2 ?: "",
                            isInternal = receiver.isClosed,
                            isPocket = receiver.isShared,
                            icon = receiver.category,
                            pocketType = receiver.pocketIcon?.type,
                            pocketIconData = receiver.pocketIcon,
                            isSelected = false,
                            isOwner = receiver.isSavingsAccount,
                            isMain = false,
                            holdBalance = receiver.bic,
                            availableBalance = receiver.availableBalance,
                            investmentDataAvailableAmount = receiver.investmentData?.availableAmount,
                            totalBalance = receiver.investmentData?.availableAmount,
                            investmentIdentifier = receiver.ownerName,
                            type = receiver.accountType
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // collectLatest cancels handling of an older account list as soon as a newer one
            // arrives. Each emission keeps a senderAccount already set, such as one picked
            // through showAccount.
            selectableAccounts.collectLatest { accounts ->
                val ownAccount = accounts.find { it.isJoint }
                // Example: for accounts [A (isJoint false), B (isJoint true)] with no sender yet,
                // the sender becomes B. clickEnabled becomes true because 2 > 1, and the sheet
                // list holds three entries: the title, then A and B.
                state.update {
                    it.copy(
                        senderAccount = it.senderAccount ?: ownAccount?.toInvestmentAccount(),
                        clickEnabled = accounts.size > 1,
                        accountSelectionSheetList = mutableListOf<AccountSelectionListItem>().apply {
                            add(
                                AccountSelectionTitleItem(
                                    textProvider.getQuantityString(
                                        R.plurals.account_selection_own_accounts,
                                        accounts.size
                                    )
                                )
                            )
                            accounts.forEach { account ->
                                add(
                                    AccountSelectionAccountItem(account.toInvestmentAccount())
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * In the shown code, this is the only action that writes showBackPressDialog.
     */
    override fun setLoading(show: Boolean) {
        state.update {
            it.copy(showBackPressDialog = show)
        }
    }

    override fun onPayInNext() {
        state.update {
            it.copy(showAccountSelectionSheet = true)
        }
    }

    /**
     * Hides the sheet that onPayInNext opened and leaves its list untouched.
     */
    override fun onRetryClicked() {
        state.update {
            it.copy(showAccountSelectionSheet = false)
        }
    }

    /**
     * Does not close the sheet, which only onRetryClicked hides.
     */
    override fun showAccount(account: AccountData) {
        state.update {
            it.copy(senderAccount = account)
        }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onNextClicked() {
        // Returns without doing anything unless both a sender and a receiver are set, so the state
        // for the amount screen is never half filled.
        val senderAccount = state.value.senderAccount ?: return
        val receiverAccount = state.value.receiverAccount ?: return
        // The accounts are persisted before navigation starts.
        persistPayInAccountDataUseCase.apply {
            persistMoneyTransferAccounts(senderAccount, receiverAccount)
        }
        investmentOfferingNavigationDelegate.navigateToPayInAmountScreen()
    }

    override fun onCreate(arguments: Bundle) {
        // Reads receiverAccountNumber from the fragment arguments. Assigning it to searchQuery
        // triggers the lookup collector started in init.
        searchQuery.value = InvestmentOfferingPayInAccountSelectionFragmentArgs.fromBundle(
            arguments
        ).receiverAccountNumber
    }
}
