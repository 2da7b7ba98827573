/*
 * Models one chat message read through Gson, made Parcelable, and maps it onto the shared
 * ContactTransactionEntity. In the mapping, uuid becomes id, content becomes purpose, and the
 * caller supplies the contact's iban and name. senderPhoneNumber fills userPhoneNumber, while
 * receiverPhoneNumber fills fromPhoneNumber. For example, sender 0151 with myPhoneNumber 0151
 * yields ContactMessageRight, and sender 0160 with the same myPhoneNumber yields
 * ContactMessageLeft.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * creationDate is kept as raw text and is only parsed during the mapping, with the pattern written
 * there.
 */
@Parcelize
data class ContactMessageResponse(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("sender_phone_number")
    val senderPhoneNumber: String,
    @SerializedName("receiver_phone_number")
    val receiverPhoneNumber: String,
    @SerializedName("chat_message_content")
    val content: String,
    @SerializedName("creation_date")
    val creationDate: String,
) : Parcelable, SafeLoggable {
    /**
     * Only creationDate reaches the log, so both phone numbers and the message content stay out.
     * The label says ContactSendMessageResponse.
     */
    override fun getSafeLog(): String =
        "ContactSendMessageResponse(" +
                "creationDate=$creationDate" +
                ")"

    /**
     * creationDate is parsed with the same pattern for both date and expiresAt. The message counts
     * as Right only when the sender equals myPhoneNumber; a null myPhoneNumber
     * always gives Left. amount is always null and status always Approved.
     */
    fun toContactMessageData(
        contactIban: String,
        contactName: String? = null,
        myPhoneNumber: String? = null
    ) =
        ContactTransactionEntity(
            id = uuid,
            iban = contactIban,
            userPhoneNumber = senderPhoneNumber,
            fromPhoneNumber = receiverPhoneNumber,
            amount = null,
            status = ContactMoneyRequestStatus.Approved,
            purpose = content,
            date = creationDate.parseEnglishDate("yyyy-MM-dd'T'HH:mm:ssZ"),
            expiresAt = creationDate.parseEnglishDate("yyyy-MM-dd'T'HH:mm:ssZ"),
            name = contactName,
            position = if (senderPhoneNumber == myPhoneNumber) TransactionType2.ContactMessageRight
            else TransactionType2.ContactMessageLeft

        )
}
