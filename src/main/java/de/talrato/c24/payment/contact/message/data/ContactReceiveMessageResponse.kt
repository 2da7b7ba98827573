/*
 * One page of chat messages, read from the chat_messages key, with its pagination data. Its safe
 * log joins each message's own safe log and the pagination's, so what appears depends on those
 * types.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactReceiveMessageResponse(
        @SerializedName("chat_messages") val chatMessages: List<ContactMessageResponse>,
        @SerializedName("pagination") val pagination: ContactMessagePagination,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ContactReceiveMessageResponse(moneyRequests=${chatMessages.joinToString { it.safeLog }}, pagination=${pagination.safeLog})"
}
