/*
 * Confirms a money transfer with the stored biometric access token, or tells the user why it
 * cannot. The token is read once from the view model's biometric token repository. When it is
 * missing, an alert dialog built from string resources is set through setValueOnMainThread.
 * Otherwise the token and transfer data go to confirmMoneyTransfer.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

internal suspend fun biometricAuthCoroutine(
    appRepository: MoneyTransferVerificationViewModel,
    moneyTransferData: MoneyTransferData?
) {
    appRepository.logInfo("MoneyTransferVerificationViewModel -user authentifies via biometrics")
    val token = appRepository.biometricTokenRepository.accessToken

    // Without a token nothing is confirmed; only the close-only dialog is shown.
    if (token == null) {
        setValueOnMainThread(
            appRepository.mutableShowSimpleAlertDialog,
            ConsumableValue(
                DialogData(
                    title = appRepository.resourceProvider.getString(R.string.biometric_verification_error_no_token_title),
                    message = appRepository.resourceProvider.getString(R.string.biometric_verification_error_no_token_description),
                    positiveButton = appRepository.resourceProvider.getString(R.string.dialog_close)
                )
            )
        )
    } else {
        appRepository.confirmMoneyTransfer(token, moneyTransferData)
    }
}
