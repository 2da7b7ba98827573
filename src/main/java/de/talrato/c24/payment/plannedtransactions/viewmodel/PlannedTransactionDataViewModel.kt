/*
 * Feeds the planned-transactions list screen. Four sources write into one shared
 * PlannedTransactionState, and after each write the item builder rebuilds the full list into data:
 * direct debits arrive from a flow, and planned transactions, pocket summaries and account
 * balances arrive from LiveData. The direct-debit flow is collected from construction on, while
 * the other three sources are attached in onCreate, so a first list can appear before they load.
 * Besides the list, the class handles the create-standing-order button, backend syncs and
 * navigating back to the overview.
 */
package de.talrato.c24.payment.plannedtransactions.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.directdebit.usecase.DirectDebitTransactionUseCase
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragmentArgsFactory
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionItemBuilder
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionState
import de.talrato.c24.payment.plannedtransactions.usecase.PlannedTransactionSyncUseCase

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class PlannedTransactionDataViewModel(
    app : Application,
    private val requestPlannedTransactionUseCase: PlannedTransactionSyncUseCase,
    getDirectDebitTransactionsUseCase: DirectDebitTransactionUseCase,
    val plannedTransactionsRepository: PlannedTransactionRepository,
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val moneyTransferRepository: MoneyTransferRepository,
    private val plannedTransactionDataManager: PlannedTransactionItemBuilder,
    private val localSettingsRepository: AccountStateHolder,
    val navigationDelegate: AppNavigator,
    private val paymentNavigationDelegate: PaymentNavigator,
) : BasePageViewModel(app) {

    /** The payment navigator, as the list's item listener names it. */
    val navigator: PaymentNavigator get() = paymentNavigationDelegate

    override var trackingScreen: String = "accountScheduledTransactions"

    /**
     * Every source callback replaces the whole list here instead of patching it; listItems is the
     * same MediatorLiveData under a second name.
     */
    val data = MediatorLiveData<List<DiffItem>>()
    val listItems = data
    /**
     * Holds the slideInFromBottom flag from the fragment arguments and is set once in onCreate.
     */
    val pageHeader = MutableLiveData<Boolean>()

    /**
     * A mutable holder shared by all callbacks. Each callback updates only its own fields while
     * the builder reads the whole state, so every rebuild reflects the latest value seen from each
     * source.
     */
    private val state = PlannedTransactionState()

    init {
        // Collected in viewModelScope from construction on, so collection ends with the view
        // model; each emission replaces the direct-debit list and triggers a rebuild.
        getDirectDebitTransactionsUseCase.directDebitTransactionRepository.observeTransactions().onEach {
            state.directDebitTransactions = it
            data.value = plannedTransactionDataManager.buildListItems(state)
        }
            .launchIn(viewModelScope)
    }

    /**
     * Returns early, with no tracking and no navigation, when the maintenance check reports the
     * feature; the repository is fetched from the global Koin container at call time.
     */
    fun checkFeatureEnabled() {
        val feature = FeatureEnum.PlannedTransaction
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
        if (appConfigRepository.isFeatureInMaintenance(navigationDelegate, feature, true, false, false, false)) { return }

        viewModelScope.launch {
            tracker.trackMatomoEvent(
                "accountScheduledTransaction",
                "click",
                "buttonCreateStandingOrder"
            )
            // A true result opens the bottom sheet, and false opens the money transfer flow as a
            // planned transaction on the default account state.
            if (moneyTransferRepository.loadPlannedTransactions()) {
                paymentNavigationDelegate.navigateToPlannedTransactionBottomSheet()
            } else {
                navigationDelegate.navigateToMoneyTransfer(
                    transferType = TransferType.PlannedTransaction,
                    accountState = bankAccountRepository.getDefaultAccountState()
                )
            }
        }
    }

    /**
     * This is the fire-and-forget form of the sync; loadPlannedTransactions runs the same call but
     * suspends, so its caller can wait for it.
     */
    fun requestPlannedTransactions() {
        viewModelScope.launch {
            requestPlannedTransactionUseCase.syncPlannedTransactions()
        }
    }

    /** Syncs the planned transactions and direct debits with the backend. */
    suspend fun loadPlannedTransactions() {
        requestPlannedTransactionUseCase.syncPlannedTransactions()
    }

    /** Leaves the screen to the overview. */
    fun navigateBack() {
        NavigateBackAction(this)()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            // Assigned inside a coroutine and without triggering a rebuild, so the new value
            // appears only with the next rebuild from a source callback.
            state.discreetModeEnabled = localSettingsRepository.showDiscreetMode
        }
        val args = ProfilePlannedTransactionsFragmentArgsFactory.fromBundle(savedInstanceState)
        pageHeader.value = args.slideInFromBottom

        // Each loaded flag records that its source has emitted at least once; this class never
        // resets these flags.
        data.observeWithSource(plannedTransactionsRepository.getAllPlannedTransactions()) {
            // The cast is unchecked, so element types are not verified at this point.
            state.allPlannedTransactions = it as List<PlannedTransactionEntity>
            state.plannedTransactionAreLoaded = true
            data.value = plannedTransactionDataManager.buildListItems(state)
        }

        data.observeWithSource(pocketRepository.getPocketSummaryLiveData()) {
            state.allPockets = it
            state.pocketsAreLoaded = true
            data.value = plannedTransactionDataManager.buildListItems(state)
        }

        data.observeWithSource(bankAccountRepository.observeBalances()) {
            state.allBankAccounts = it as List<BankAccount>
            state.accountsAreLoaded = true
            data.value = plannedTransactionDataManager.buildListItems(state)
        }
    }
}
