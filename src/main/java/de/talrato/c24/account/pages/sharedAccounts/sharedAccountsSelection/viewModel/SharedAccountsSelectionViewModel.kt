/*
 * Backs the shared-account selection screen. At construction it feeds the balances source and the
 * pocket summary source into selectionItems through SharedAccountsObserver. On create, it
 * refreshes accounts when either the primary accounts or the savings targets come back empty. User
 * actions are handed to small action classes that read this view model's public repositories,
 * navigator and live data.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel

import de.talrato.c24.base.delegates.accountSelection.AccountData
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager.SharedAccountsSelectionDataManager
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import kotlinx.coroutines.launch

class SharedAccountsSelectionViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    val bankAccountRepository: BankAccountRepository,
    val sharedAccountRepository: SharedAccountRepository,
    val dataManager: SharedAccountsSelectionDataManager,
    val pocketRepository: PocketRepository,
    val getBankAccountStateUseCase: AccountStateResolver,
) : BasePageViewModel(app) {

    /**
     * Emits the selection items built from the observed accounts and pockets.
     */
    private val _selectionItems: MediatorLiveData<List<Any>> = MediatorLiveData()
    /**
     * This exposes the mutable mediator itself rather than a read-only LiveData, and
     * SharedAccountsObserver writes through it.
     */
    val selectionItems: MediatorLiveData<List<Any>> = _selectionItems

    /**
     * Whether the accounts are being refreshed.
     */
    val isLoading = MutableLiveData<Boolean>()

    val dialogEvent: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()

    /**
     * This is the one mutable state shared by both observers. Each source writes its own list into
     * it, and each rebuild reads both lists.
     */
    val state = SharedAccountsSelectionState()

    init {
        viewModelScope.launch {
            // The type codes 0 and 1 tie each source to the accounts half or the pockets half of
            // the state. Swapping them would make the observer cast the wrong list type.
            _selectionItems.observeWithSource(
                bankAccountRepository.observeBalances() as LiveData<List<Any>>,
                SharedAccountsObserver(this@SharedAccountsSelectionViewModel, 0),
            )
            _selectionItems.observeWithSource(
                pocketRepository.pocketSummaryLiveData(),
                SharedAccountsObserver(this@SharedAccountsSelectionViewModel, 1),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            try {
                val accountList = bankAccountRepository.getPrimaryAccount()
                // A refresh is needed when there is no primary account, or, when accounts exist,
                // when there are no savings targets. The pocket fetch is skipped in the first
                // case.
                var isRefreshRequired = accountList.isEmpty()

                if (!isRefreshRequired) {
                    val pocketList = pocketRepository.fetchSavingsTargets()
                    isRefreshRequired = pocketList.isEmpty()
                }

                if (isRefreshRequired) {
                    // Loading is shown only around the refresh. The finally block clears it even
                    // if a fetch or the refresh throws, and also when no refresh ran.
                    isLoading.setValue(true)
                    requestInternalBankingAccountsUseCase.refresh(false)
                }
            } finally {
                isLoading.setValue(false)
            }
        }
    }

    /** The toolbar's close and back buttons leave the selection. */
    fun onCloseClicked() = NavigateBackAction(this)()

    /** An account or pocket was chosen to be shared. */
    fun onAccountSelected(accountData: AccountData) {
        launchSingleJob { ConfirmAccountSelectionAction(this@SharedAccountsSelectionViewModel, accountData)() }
    }

    /** The add row creates a new pocket to share. */
    fun onAddAccountClicked() {
        launchSingleJob { CreatePocketAction(this@SharedAccountsSelectionViewModel)() }
    }
}
