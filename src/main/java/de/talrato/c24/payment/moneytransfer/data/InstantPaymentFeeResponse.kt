package de.talrato.c24.payment.moneytransfer.data

import com.google.gson.annotations.SerializedName

/**
 * Represents the response containing fee information for an instant payment.
 *
 * The property is annotated with `@SerializedName`, indicating the serialized key for the fee.
 *
 * @property fee A string representing the fee associated with an instant payment.
 */
data class InstantPaymentFeeResponse(
    @SerializedName("fee")
    private val fee: String
)
