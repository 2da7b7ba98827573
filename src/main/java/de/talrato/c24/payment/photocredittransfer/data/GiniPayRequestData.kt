/*
 * Value holder that pairs a required request id with optional payment fields.
 */
package de.talrato.c24.payment.photocredittransfer.data

data class GiniPayRequestData(
    val requestId: String,
    val receiverName: String?,
    val receiverIban: String?,
    val amount: String?,
    val purpose: String?
)
