/*
 * Confirms a transfer with the password the user entered. It logs and tracks the attempt, then
 * chooses the request by the view model's transfer type. A money transfer goes through the confirm
 * use case with password authentication. Every other type, including a null type, creates a
 * planned transaction. Either response goes to handleTransferResponse, and after that the progress
 * flag is cleared.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import kotlinx.coroutines.CoroutineScope

private class ConfirmTransferCoroutine(
    private val viewModel: MoneyTransferVerificationViewModel,
    private val transfer: MoneyTransferData?,
    private val password: CharSequence
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {

        AccountScreenUtils.logInfo(viewModel,
            "MoneyTransferVerificationViewModel -user entered password")
        viewModel.trackTransferSuccess()

        val transferType = viewModel.transferTypeLiveData.value

        // Both == true and != treat null as false or unequal. So an instant payment whose receiver
        // bank name is null counts as web-extern, while a null instantPaymentData does not.
        val isWebExtern = when (transferType) {
            TransferType.MoneyTransfer -> {
                transfer?.instantPaymentData?.isChecked == true && transfer.receiverAccountData?.bankName != "Northwind Credit"
            }

            else -> {
                false
            }
        }

        when (transferType) {
            TransferType.MoneyTransfer -> {
                viewModel.handleTransferResponse(
                    commonResponse = viewModel.requestMoneyTransferConfirmUseCase.execute(
                        password.toString(
                        ),
                        viewModel.verificationId,
                        null,
                        null,
                        authenticationType = AuthenticationMethod.Password,
                        isSenderPocket = transfer?.senderAccountData?.pocket
                    ),
                    isWebExtern = isWebExtern
                )
            }

            else -> {
                viewModel.handleTransferResponse(
                    plannedTransaction = viewModel.plannedTransactionsRepository.createPlannedTransaction(
                        password.toString(
                        ), viewModel.verificationId)
                )


            }
        }

        // This line runs only after handleTransferResponse has returned.
        viewModel.showProgress.value = false
    }
}
