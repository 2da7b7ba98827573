/*
 * One page of money requests from the server with its pagination data. The safe log joins each
 * request's own safe log with commas, so it shows no phone numbers or purposes, and an empty list
 * leaves the moneyRequests part blank.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactMoneyResponse(
        @SerializedName("money_requests") val moneyRequests: List<ContactMoneyRequestData>,
        @SerializedName("pagination") val pagination: ContactMessagePagination,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ContactMoneyResponse(moneyRequests=${moneyRequests.joinToString { it.safeLog }}, pagination=${pagination.safeLog})"
}
