/*
 * Request body that Gson serializes with the snake_case keys named in each annotation.
 */
package de.talrato.c24.payment.contact.data

import com.google.gson.annotations.SerializedName

data class MoneyRequest(
    @SerializedName("from_phone_number") private val phoneNumber: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("purpose") private val purpose: String?
)
