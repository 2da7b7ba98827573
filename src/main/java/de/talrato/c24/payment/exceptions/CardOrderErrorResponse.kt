/*
 * Gson model of an error response body whose optional "errors" field holds card order errors.
 */
package de.talrato.c24.payment.exceptions

import com.google.gson.annotations.SerializedName

data class CardOrderErrorResponse(
    @SerializedName("errors") val errors: CardOrderErrors?
)
