package net.melviren.android.bank.api.requests

import com.squareup.moshi.JsonClass

/**
 * Request body that resolves a payment: the transfer's recipient, IBAN, optional BIC, amount and
 * purpose, as the bank's API expects them (all as text). Serialised by ResolvePaymentBodyJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ResolvePaymentBody(
    val recipient: String,
    val iban: String,
    val bic: String? = null,
    val amount: String,
    val purpose: String,
)
