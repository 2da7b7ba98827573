/*
 * Extends the shared pocket money transfer view model for the account selection screen. onCreate
 * parses the screen Bundle through PocketMoneyTransferAccountArgsFactory and starts the transfer.
 * handleCloseRequest either posts an error event or logs a click and pops the whole pocket money
 * transfer graph. The LiveData fields hold state for the UI to observe.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.PocketMoneyTransferAccountArgsFactory

/**
 * ViewModel of the pocket money transfer account selection.
 */
class PocketMoneyTransferAccountSelectionViewModel(
    app: Application,
    bankAccountRepository: BankAccountRepository,
    pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    navigationGraphHelper: LoadingStateOwner
) : PocketMoneyTransferViewModel(
    app,
    bankAccountRepository,
    pocketMoneyTransferRepository,
    getOrFetchActiveOverdraftUseCase,
    navigationGraphHelper
) {

    /**
     * This same string is the first argument of the click events sent by handleCloseRequest and
     * the pay-in sender action.
     */
    override var trackingScreen: String = "createPocketPayInSender"

    val selectedAccountState = MutableLiveData<CounterpartAccountInformation>()

    /** The toolbar title, the sender title and the receiver title, set per transfer type. */
    val loadingState = MutableLiveData<String>()
    val overdraftState = MutableLiveData<String>()
    val navigationEvent2 = MutableLiveData<String>()

    /** Both account rows follow the counterpart loading state. */
    val senderLoadingState: LiveData<Boolean> get() = loadingLiveData
    val receiverLoadingState: LiveData<Boolean> get() = loadingLiveData

    val counterpartAccountState = MutableLiveData<CounterpartAccountInformation>()

    /**
     * It is written with setValue, so handleCloseRequest must run on the main thread; errorEvents
     * exposes it read-only.
     */
    private val _errorEvents = MutableLiveData<ConsumableValue<Unit>>()
    val errorEvents: LiveData<ConsumableValue<Unit>> = _errorEvents

    val counterpartAccountsState = MutableLiveData<List<CounterpartAccountInformation>>()

    val isContinueEnabled = MutableLiveData<Boolean>()

    val isLoadingState = MutableLiveData<Boolean>()

    /**
     * Example: with accounts [A, B] and A selected, B is not the selected one, so an error event
     * is posted and nothing else happens; with B selected, the close is tracked and the graph is
     * popped. If no account is selected, firstOrNull gives null, which never equals the non-null
     * last entry, so the close is refused.
     */
    fun handleCloseRequest(data: PocketMoneyTransferData?) {
        // A null data or a null account list ends the call with no tracking, no navigation and no
        // error; an empty list skips the check and closes.
        data?.selectableAccountList?.let { accountList ->
            if (accountList.isNotEmpty()) {
                val lastAccount = accountList.last()
                val selectedAccount = accountList.firstOrNull { it.isSelected }
                // Closing is only allowed while the last account of the list is the selected one
                if (lastAccount != selectedAccount) {
                    _errorEvents.value = ConsumableValue(Unit)
                    return
                }
            }
            tracker.trackMatomoEvent("createPocketPayInSender", "click", "closeCreatePocketPayInSender")
            // inclusive = true also removes the pocket money transfer graph destination itself,
            // not just the screens above it.
            navigationDelegate.popBackStackTo(R.id.nav_graph_pocket_money_transfer, inclusive = true)
        }
    }

    override fun onCreate(arguments: Bundle) {
        val args = PocketMoneyTransferAccountArgsFactory.createArgs(arguments)
        // The fifth argument of startTransfer is always null from this screen.
        startTransfer(
            args.transactionPocket,
            args.pocketTransferType,
            args.transferType,
            args.entryPoint,
            null
        )
    }
}
