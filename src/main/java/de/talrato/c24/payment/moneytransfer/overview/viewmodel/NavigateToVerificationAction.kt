/*
 * Saves the entered transfer as a template and moves on to the verification screen. The save is
 * launched on the view model's scope, and navigation is called right after launching, without
 * waiting in this code for the save to finish.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine

public class NavigateToVerificationAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel,
    private val details: MoneyTransferData
) : Function0<Unit> {
    override fun invoke() {
        // Saves the transaction template in the background, with the default context and start
        launchCoroutine(viewModelCopy.viewModelScope) {
            // The template is saved only when both receiver name and IBAN are present; otherwise
            // nothing is saved but navigation still happens. Spaces are stripped from the IBAN,
            // e.g. "DE12 3456" becomes "DE123456".
            details.receiverAccountData?.accountName?.let { receiverName ->
                details.receiverAccountData?.iban?.let { iban ->
                    viewModelCopy.saveTransactionTemplate(
                        receiverName = receiverName,
                        receiverIban = iban.replace(" ", ""),
                        amount = details.amount.toString(),
                        note = details.note
                    )
                }
            }
        }
        // Uses the secretType and transferId the view model holds at this moment, which
        // OnConfirmMoneyTransferAction sets from the submit response.
        viewModelCopy.paymentNavigationDelegate.navigateToMoneyTransferVerification(
            viewModelCopy.secretType,
            viewModelCopy.transferId
        )
    }
}
