package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

/**
 * One-off events of the return transaction verification screen.
 */
sealed class ReturnTransactionVerificationEvents {
    /** The PIN input is shown for the first time and can take the keyboard. */
    object InitialDisplayFinished : ReturnTransactionVerificationEvents()

    /** The biometric prompt was answered; [isSuccess] is false when it was cancelled or failed. */
    data class BiometricResponse(val isSuccess: Boolean) : ReturnTransactionVerificationEvents()
}
