/*
 * A suspend block that ignores its scope and runs three steps in order: it loads counterpart
 * details if the transfer data has a counterpart, logs the "createPocketPayInSender" click event,
 * and then navigates to the amount screen. Both the scope-taking invoke and the three-argument
 * constructor forward to the plain forms.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class CreatePocketPayInSenderAction(
    private val data: PocketMoneyTransferData?,
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(data: PocketMoneyTransferData?, viewModel: PocketMoneyTransferAccountSelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(data, viewModel)


    suspend operator fun invoke() {
        data?.transactionCounterpart?.let { viewModel.loadCounterpartDetails(data, it) }
        viewModel.tracker.trackMatomoEvent("createPocketPayInSender", "click", "buttonCreatePocketPayInSender")
        // With null data every argument is null, yet navigation still runs.
        viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferAmount(
            transactionPocket = data?.transactionPocket,
            transferType = data?.transferType,
            pocketTransferType = data?.pocketTransferType,
            entryPoint = data?.entryPoint
        )
    }
}
