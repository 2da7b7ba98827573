/*
 * Holds the state for the transaction-return bottom sheet. onCreate copies the transaction data
 * and id out of the fragment arguments, then launches ResolveDialogMessageJob, which fills
 * messageFlow with the dialog text. trackDirectDebitChoice sends the button clicks to the tracker.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.pages.banking.singleTransaction.dialog.SingleTransactionReturnBottomSheetFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SingleTransactionDialogViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    /** The navigator under the name the screen and its actions use. */
    internal val navigator: AppNavigator get() = navigationDelegate

    /**
     * Starts as an empty string, so observers see that value until ResolveDialogMessageJob emits
     * the resolved message.
     */
    val messageFlow = MutableStateFlow("")
    /**
     * Null until onCreate reads the arguments.
     */
    internal var transactionDetail: TransactionDetailData? = null
    /**
     * Empty until onCreate reads the arguments.
     */
    internal var transactionKey: String = ""

    /**
     * Maps the three-valued choice to an event name: true gives buttonYes, false buttonNotNow, and
     * null buttonTxDirectDebit.
     */
    fun trackDirectDebitChoice(isDirectDebitRequested: Boolean?) {
        val eventName = if (isDirectDebitRequested != null) {
            if (isDirectDebitRequested) {
                "buttonYes"
            } else {
                "buttonNotNow"
            }
        } else {
            "buttonTxDirectDebit"
        }
        getTracker().trackMatomoEvent("transactionDetailView", "click", eventName)
    }

    override fun onCreate(arguments: Bundle) {
        val args =
            SingleTransactionReturnBottomSheetFragmentArgs.fromBundle(arguments)

        transactionDetail = args.transactionData
        transactionKey = args.id
        // Launched in viewModelScope, so the message job is cancelled together with the view
        // model.
        viewModelScope.launch {
            ResolveDialogMessageJob(this@SingleTransactionDialogViewModel, args).invoke()
        }
    }
}
