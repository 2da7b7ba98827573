/*
 * Holds the state of the pocket money transfer amount screen. Each piece of screen text or flag is
 * a MutableLiveData, paired with a LiveData getter that returns the same object typed as
 * read-only. Action classes in this package, such as UpdateAmountStateAction and
 * ConfirmAmountCoroutine, post into the mutable fields and use the public navigators. onCreate
 * decides from the navigation arguments whether to call the inherited startTransfer straight away.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.amount.PocketMoneyTransferAmountFragmentArgs
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource

class PocketMoneyTransferAmountViewModel(
    app: Application,
    bankAccountRepository: BankAccountRepository,
    pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    navigationGraphHelper: LoadingStateOwner,
) : PocketMoneyTransferViewModel(
        app,
        bankAccountRepository,
        pocketMoneyTransferRepository,
        getOrFetchActiveOverdraftUseCase,
        navigationGraphHelper,
    ) {
    /**
     * Set by UpdateAmountStateAction to balance plus overdraft for deposits, or to the pocket's
     * total balance for withdrawals; it stays 0.0 until then.
     */
    var amount = 0.0
    /**
     * Matches the category used by the tracking events of the back, confirm and close actions.
     */
    override var trackingScreen: String = "createPocketPayInAmount"

    val toolbarTitle = MutableLiveData<String?>()
    val toolbarTitleLive: LiveData<String?>
        get() = toolbarTitle

    val amountTitle = MutableLiveData<String?>()
    val amountTitleLive: LiveData<String?>
        get() = amountTitle

    val subtitle = MutableLiveData<String?>()
    val subtitleLive: LiveData<String?>
        get() = subtitle

    val balanceText = MutableLiveData<String?>()
    val balanceTextLive: LiveData<String?>
        get() = balanceText

    val overdraftText = MutableLiveData<String?>()
    val overdraftTextLive: LiveData<String?>
        get() = overdraftText

    /**
     * ConfirmAmountCoroutine posts the zero-amount message here, or null to clear it.
     */
    val amountError = MutableLiveData<String?>()
    val amountErrorLive: LiveData<String?>
        get() = amountError

    /**
     * Holds the transfer data's comesFromOverview flag, posted by UpdateAmountStateAction.
     * ConfirmAmountCoroutine reads it to choose between popping back and opening the overview.
     */
    val buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabledLive: LiveData<Boolean>
        get() = buttonEnabled

    val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean>
        get() = loading

    /**
     * fromBundle throws if any required key is missing, even when the entry point is not
     * MoneyTransfer; for every other entry point nothing further happens here.
     */
    override fun onCreate(bundle: Bundle) {
        // Only the money transfer entry point starts the transfer right away
        PocketMoneyTransferAmountFragmentArgs.fromBundle(bundle)
            .takeIf { it.entryPoint == PocketMoneyTransferEntryPoint.MoneyTransfer }
            ?.let { args ->
                with(args) {
                    // Each !! throws NullPointerException if its bundle value was stored as null;
                    // only the account number may stay null.
                    startTransfer(
                        transactionPocket!!,
                        pocketTransferType!!,
                        transferType!!,
                        entryPoint!!,
                        preselectedAccountNumber,
                    )
                }
            }
    }
}
