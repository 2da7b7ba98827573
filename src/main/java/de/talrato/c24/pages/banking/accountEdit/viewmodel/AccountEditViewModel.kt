/*
 * Backs the bank account edit screen. onCreate reads the account from the fragment arguments and
 * works out whether it is editable and whether the button shows. It then ties accountLiveData to
 * the repository's balance stream through AccountEditItemsObserver. Most dependencies are exposed
 * as internal properties so the extension functions and job classes in this package, such as
 * updateAccountName and delayedReset, can reach them. State leaves through resultLiveData,
 * buttonVisibility, errorLiveData and events. navigateToCheck24InvestmentAccount either opens an
 * interstitial or launches LogInterstitialNavigationError.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountUseCaseDependencies
import de.talrato.c24.base.usecases.accounts.RefreshBankAccountsUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragmentArgs
import de.talrato.c24.pages.banking.accountEdit.dataManager.AccountEditDataManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AccountEditViewModel(
    app: Application,
    bankAccountRepository: BankAccountRepository,
    accountEditDataManager: AccountEditDataManager,
    accountInfoCopyHelper: AccountInfoComponent,
    contractsBaseRepository: ContractsFetcher,
    requestRecurringTransactionsUseCase: RecurringTransactionsApi,
    financialDataBaseRepository: FinancialDataFetcher,
    filterRepository: AnalysisFilterStore,
    bankConnectionsRepository: BankConnectionsRepository,
    internal val deleteBankAccountUseCase: AccountUseCaseDependencies,
    internal val updateBankAccountNameUseCase: RefreshBankAccountsUseCase,
    internal val buildProvider: ProductInfo,
    internal val intentUtil: FileShareHelper,
    private val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    /** The navigator under the name the screen and its actions use. */
    internal val navigator: AppNavigator get() = navigationDelegate

    /**
     * Stays private because onCreate is its only user here.
     */
    private val bankAccountRepository: BankAccountRepository = bankAccountRepository
    internal val accountEditDataManager: AccountEditDataManager = accountEditDataManager
    internal val accountInfoCopyHelper: AccountInfoComponent = accountInfoCopyHelper
    internal val contractsBaseRepository: ContractsFetcher = contractsBaseRepository
    internal val recurringTransactionsUseCase: RecurringTransactionsApi = requestRecurringTransactionsUseCase
    internal val financialDataRepository: FinancialDataFetcher = financialDataBaseRepository
    internal val filterRepository: AnalysisFilterStore = filterRepository
    internal val bankConnectionsRepository: BankConnectionsRepository = bankConnectionsRepository

    /**
     * Null until onCreate runs, and also null when the argument is not a BankAccount.
     */
    internal var account: BankAccount? = null
    /**
     * Starts true and is recomputed in onCreate, so a null account stays editable.
     */
    internal var isEditable: Boolean = true

    override var trackingScreen: String = "editBankAccount"

    var accountName: String? = null
    var selectedAccount: BankAccount? = null
    val accountLiveData = MediatorLiveData<List<DiffItem>>()
    val resultLiveData = MutableLiveData<AccountEditState>()
    val buttonVisibility = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()

    /**
     * Has no replay or extra buffer, so a value emitted while nothing collects events is dropped.
     */
    internal val eventFlow = MutableSharedFlow<String>()
    val events: SharedFlow<String> = eventFlow

    override fun onCreate(arguments: Bundle) {
        val intentAccount = AccountEditFragmentArgs.fromBundle(arguments).account
        // The safe cast gives null for any other argument type instead of throwing.
        account = intentAccount as? BankAccount
        // Example: an account with isInternal false and a type other than Check24InvestmentAccount
        // gives isEditable false, so buttonVisibility becomes true.
        isEditable = account?.isInternal ?: true
        // Hidden for editable accounts and for CHECK24 investment accounts
        buttonVisibility.value =
            !(isEditable || account?.bankAccountType == BankAccountType.Check24InvestmentAccount)

        // Every account list update rebuilds the cells of the account captured in onCreate.
        accountLiveData.observeWithSource(bankAccountRepository.observeBalances(), AccountEditItemsObserver(this))
    }

    /**
     * Falls back to LogInterstitialNavigationError (general error message and log) whenever any required piece is missing.
     */
    fun navigateToCheck24InvestmentAccount(type: FinhubInterstitialType) {
        // All three values must be present before navigating.
        val data = account?.investmentData
        val investmentType = data?.type
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val currentAccount = account
        if (data != null && investmentType != null && currentAccount != null) {
            val url: String = data.manageUrl
            navigationDelegate.navigateToInterstitial(
                type,
                currentAccount.bankName,
                investmentType,
                url
            )
            // Returns early so the error fallback below runs only when something is missing.
            return
        }
        // The fallback runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch {
            LogInterstitialNavigationError(this@AccountEditViewModel)()
        }
    }
}
