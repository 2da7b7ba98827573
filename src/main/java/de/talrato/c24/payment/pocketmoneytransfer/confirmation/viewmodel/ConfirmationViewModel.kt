/*
 * Holds the state of the pocket money transfer confirmation screen on top of
 * PocketMoneyTransferViewModel. Shared dependencies are forwarded to that parent. The pocket
 * repository and both navigators stay visible within the module, so the extension functions
 * restartTransfer and trackSuccessAndNavigate can drive reloading and navigation from outside the
 * class body.
 */
package de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource

class ConfirmationViewModel(
    app: Application,
    bankAccountRepository: BankAccountRepository,
    internal val pocketRepository: PocketRepository,
    pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    internal val navigationDelegate: AppNavigator,
    internal val paymentNavigationDelegate: PaymentNavigator,
    getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    navigationGraphHelper: LoadingStateOwner
) : PocketMoneyTransferViewModel(
    app,
    bankAccountRepository,
    pocketMoneyTransferRepository,
    getOrFetchActiveOverdraftUseCase,
    navigationGraphHelper
) {

    private val _result = MutableLiveData<String?>()
    internal val result = _result

    private val _error = MutableLiveData<String?>()
    internal val error = _error

    /**
     * Success carries no data, so the Unit payload, wrapped in ConsumableValue, only marks that it
     * happened.
     */
    private val _success = MutableLiveData<ConsumableValue<Unit>?>()
    internal val success = _success

    /**
     * The saved Bundle is ignored here, so this override restores no screen state.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        // nothing to do
    }
}
