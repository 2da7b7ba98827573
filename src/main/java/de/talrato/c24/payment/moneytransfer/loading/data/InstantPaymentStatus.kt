package de.talrato.c24.payment.moneytransfer.loading.data

/**
 * Status of an instant payment, as the transaction status endpoint reports it. Parcelled by its name.
 */
enum class InstantPaymentStatus {
    PENDING,
    SUCCESS,
    FINALIZED,
    FAILED,
    FAILED_BY_PAYMENT_GATEWAY,
    VALIDATION_FAILED,
}
