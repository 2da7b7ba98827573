package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

/**
 * Only forwards to openGiniBankApp, with no tracking or navigation, unlike TransferDoneAction.
 */
class SaveTransferAction(
    private val viewModel: MoneyTransferConfirmationViewModel,
    private val context: Context,
    private val transferData: MoneyTransferData
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine form's constructor, as the confirmation screen calls it; the completion is not
     * used. Without transfer data, an empty one stands in, so no Gini app is opened.
     */
    constructor(
        moneyTransferViewModel: MoneyTransferConfirmationViewModel,
        context: Context,
        moneyTransferData: MoneyTransferData?,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(moneyTransferViewModel, context, moneyTransferData ?: MoneyTransferData())

    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        viewModel.openGiniBankApp(context, transferData)
    }
}
