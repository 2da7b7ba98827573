package de.talrato.c24.payment.chargeback.data

/**
 * Data kept per screen until submitted; only label is non-null.
 */
data class ChargebackSaveData (
    val label: String,
    val reportKey: String?,
    val reportValue: String?,
    val bulletPoints: List<String>?
)
