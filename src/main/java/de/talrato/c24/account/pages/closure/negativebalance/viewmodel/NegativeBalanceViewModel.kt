/*
 * Holds the state of the closure screen for a negative balance or for auth holds. onCreate reads
 * the navigation arguments into errorType and accountId, then fills the LiveData fields with texts
 * chosen by the error type's ordinal. Each click handler creates a small action object that reads
 * the navigator and shared fields through this view model. Only the continue action suspends, and
 * it runs in a single job. onCreate must run before the action button is used, because the
 * continue action reads errorType and accountId.
 */
package de.talrato.c24.account.pages.closure.negativebalance.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.closure.negativebalance.ClosureNegativeBalanceArgs
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class NegativeBalanceViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val bankAccountRepository: BankAccountRepository
) : BasePageViewModel(app) {
    val accountIdData = MutableLiveData<String>()
    val buttonTextData = MutableLiveData<String>()
    val messageData = MutableLiveData<String>()
    val subMessageData = MutableLiveData<String>()
    val errorTypeData = MutableLiveData<AccountClosureErrorType>()
    val alertData = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * These are defaults until onCreate overwrites them from the arguments. The continue action
     * reads these plain fields, not the LiveData copies.
     */
    var errorType: AccountClosureErrorType = AccountClosureErrorType.NEGATIVE_BALANCE
    var accountId: String = ""

    override fun onCreate(arguments: Bundle) {
        val args = ClosureNegativeBalanceArgs.fromBundle(arguments)
        errorType = args.errorType
        accountId = args.balance

        errorTypeData.value = errorType
        accountIdData.value = accountId

        // Ordinals 0 and 2 show the negative balance texts, all others the auth holds texts
        when (errorType.ordinal) {
            0, 2 -> {
                messageData.value = getApp().getString(R.string.account_closure_negative_balance_message)
                buttonTextData.value = getApp().getString(R.string.account_closure_direct_payment_button)
            }

            else -> {
                messageData.value = getApp().getString(R.string.account_closure_authholds_message)
                // subMessageData is set only in this branch, so for ordinals 0 and 2 it keeps no
                // value.
                subMessageData.value = getApp().getString(R.string.account_closure_authholds_sub_message)
                buttonTextData.value = getApp().getString(R.string.done)
            }
        }
    }

    /** The toolbar close (and back) leaves the whole closure flow. */
    fun onCloseClicked() = ClosureNavigateToGraphAction(this)()

    /** The action button continues to direct payment or back to the overview, by error type. */
    fun onActionButtonClicked() {
        launchSingleJob { ClosureContinueAction(this@NegativeBalanceViewModel)() }
    }

    fun onInfoIconClicked() = ClosureShowInfoAlertAction(this)()

    /** Cancel goes back one step. */
    fun onCancelClicked() = ClosureNavigateUpAction(this)()
}
