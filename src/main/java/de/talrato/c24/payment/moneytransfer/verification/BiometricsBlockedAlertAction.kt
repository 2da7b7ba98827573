/*
 * Decides what happens when biometric verification is requested on the verification screen. The
 * result is either a blocked-biometrics alert or prompt data with a title and a description that
 * depends on the transfer type. It reads the transfer type from the fragment's transfer view model
 * and writes its result into the fragment's verification view model. It does nothing unless that
 * view model is showing progress.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.base.BiometricVerificationData

class BiometricsBlockedAlertAction(private val fragment: MoneyTransferVerificationFragment) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(fragment: MoneyTransferVerificationFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(fragment)

    fun invoke() {
        val title = fragment.getString(R.string.money_transfer_verification_biometrics_title)
        // A missing transfer view model, missing transfer data or missing type gives an empty
        // description. Planned transactions get their own text, and every other type gets the
        // money-transfer text.
        val description = when (fragment.transferViewModel?.transferData?.transferType) {
            null -> {
                ""
            }
            TransferType.PlannedTransaction -> {
                fragment.getString(R.string.planned_transactions_verification_biometrics_description)
            }
            else -> {
                fragment.getString(R.string.money_transfer_verification_biometrics_description)
            }
        }

        with(fragment.viewModel) {
            // Acts only while showProgress is true; a false or unset value means neither an alert
            // nor prompt data is posted.
            if (showProgress.value == true) {
                if (biometricTokenRepository.isBiometricBlocked()) {
                    // Blocked biometrics lead to a plain alert with an OK button instead of a
                    // prompt.
                    mutableShowSimpleAlertDialog.setValueOnMainThread(
                        ConsumableValue(
                            DialogData(
                                message = app.getString(R.string.profile_settings_biometric_blocked_message),
                                positiveButton = app.getString(R.string.dialog_ok)
                            )
                        )
                    )
                } else {
                    // Otherwise the title and description are posted together as
                    // BiometricVerificationData, wrapped in a ConsumableValue.
                    trackingEvent.setValueOnMainThread(ConsumableValue(BiometricVerificationData(title, description)))
                }
            }
        }
    }
}
