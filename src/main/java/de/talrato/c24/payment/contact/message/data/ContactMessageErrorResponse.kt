/*
 * Gson model for an error body that maps its "errors" array to ContactMessageErrorEnum values.
 */
package de.talrato.c24.payment.contact.message.data

import com.google.gson.annotations.SerializedName

data class ContactMessageErrorResponse(
    @SerializedName("errors")
    val errors: List<ContactMessageErrorEnum>
)
