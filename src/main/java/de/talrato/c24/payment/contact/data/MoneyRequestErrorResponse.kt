/*
 * Gson target for an error body holding an "errors" array.
 */
package de.talrato.c24.payment.contact.data

import com.google.gson.annotations.SerializedName

data class MoneyRequestErrorResponse(
    @SerializedName(value = "errors") val errors: List<MoneyRequestError>
)
