/*
 * Body sent to post a chat message, holding the receiver's phone number and the text under
 * snake_case JSON keys. The safe log keeps the content but drops the phone number.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactSendMessageRequest(
        @SerializedName("receiver_phone_number")
        val receiverPhoneNumber: String,
        @SerializedName("chat_message_content")
        val content: String,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ContactSendMessageRequest(content=$content)"
}
