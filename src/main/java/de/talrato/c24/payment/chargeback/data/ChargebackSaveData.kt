package de.talrato.c24.payment.chargeback.data

/**
 * Data kept per screen until submitted; only title is non-null.
 */
data class ChargebackSaveData (
    val title: String,
    val reportKey: String?,
    val reportValue: String?,
    val bulletPoints: List<String>?
)
