package de.talrato.c24.security.pages.verification

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.verification.VerificationCallbacks

/* The verification screen's dialog and callback calls under the names VerificationScreenContent uses. */

/** Runs the dialog's confirming action, if it has one. */
internal fun DialogData.onConfirm() {
    positiveCtaCallback?.invoke()
}

/** Runs the dialog's dismissing action, if it has one. */
internal fun DialogData.onDismiss() {
    negativeCtaCallback?.invoke()
}

/** A changed PIN entry goes to the code check as entered ([VerificationInputHandler] does the same). */
internal fun VerificationCallbacks.onPinChanged(pin: String) = onCodeSubmitted(pin)

/** The fingerprint button asks for the biometric check (PinVerificationViewModel.onResendClicked). */
internal fun VerificationCallbacks.onBiometricClicked() = onResendClicked()

/** "PIN forgotten" (the PIN screens track it as buttonForgotPin in onCancelClicked). */
internal fun VerificationCallbacks.onPinForgottenClicked() = onCancelClicked()
