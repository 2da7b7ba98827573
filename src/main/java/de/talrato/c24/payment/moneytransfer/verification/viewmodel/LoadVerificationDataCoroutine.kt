/*
 * Resets the biometric setup and reports a backend failure. Push is disabled and the access token
 * cleared first. Then the result of resetPreferences becomes the progress value. Last, a
 * close-only alert dialog with the backend failure texts is set, so every call ends with that
 * error dialog.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal suspend fun loadVerificationDataCoroutine(appRepository: MoneyTransferVerificationViewModel) {
    appRepository.biometricTokenRepository.setPushEnabled(false)
    appRepository.biometricTokenRepository.clearAccessToken()
    setValueOnMainThread(
        appRepository.showProgress,
        appRepository.biometricTokenRepository.resetPreferences()
    )
    setValueOnMainThread(
        appRepository.mutableShowSimpleAlertDialog,
        ConsumableValue(
            DialogData(
                title = appRepository.resourceProvider.getString(R.string.biometric_verification_error_backend_failure_title),
                message = appRepository.resourceProvider.getString(R.string.biometric_verification_error_backend_failure_message),
                positiveButton = appRepository.resourceProvider.getString(R.string.dialog_close)
            )
        )
    )
}
