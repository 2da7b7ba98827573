package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import android.content.Context
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

/**
 * Only forwards to openGiniBankApp, with no tracking or navigation, unlike TransferDoneAction.
 */
class SaveTransferAction(
    private val viewModel: MoneyTransferConfirmationViewModel,
    private val context: Context,
    private val transferData: MoneyTransferData
    ) {
    suspend operator fun invoke() {
        viewModel.openGiniBankApp(context, transferData)
    }
}
