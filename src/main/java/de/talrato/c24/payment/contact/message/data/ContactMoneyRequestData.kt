/*
 * Holds one money request as read from JSON, maps its snake_case keys onto properties and turns it
 * into a ContactTransactionEntity for the contact transaction list. Parcelable lets it travel in
 * Android bundles, and getSafeLog gives a log line without the identifying fields.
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

@Parcelize
data class ContactMoneyRequestData(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("user_phone_number") val userPhoneNumber: String,
        @SerializedName("from_phone_number") val fromPhoneNumber: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("purpose") val purpose: String,
        @SerializedName("status") val status: ContactMoneyRequestStatus,
        @SerializedName("expires_at") val expiresAt: String,
        @SerializedName("created") val created: String,
) : Parcelable, SafeLoggable {

    /**
     * Leaves out uuid, both phone numbers and purpose, so only amount, status and the two
     * timestamps reach logs.
     */
    override fun getSafeLog(): String =
        
            "ContactMoneyRequestData(" +
                    "amount=$amount, " +
                    "status=$status, " +
                    "expiresAt=$expiresAt, " +
                    "created=$created)"

    /**
     * Copies the fields one to one and parses created and expiresAt with the same offset pattern.
     * The caller supplies iban and the display name because the payload has neither.
     */
    fun toMoneyRequest(
            iban: String,
            oppositeUserName: String?,
            currentUserPhoneNumber: String?
    ): ContactTransactionEntity =
            ContactTransactionEntity(
                    id = uuid,
                    iban = iban,
                    name = oppositeUserName,
                    userPhoneNumber = userPhoneNumber,
                    fromPhoneNumber = fromPhoneNumber,
                    amount = amount,
                    status = status,
                    purpose = purpose,
                    date = created.parseEnglishDate("yyyy-MM-dd'T'HH:mm:ssZ"),
                    expiresAt = expiresAt.parseEnglishDate("yyyy-MM-dd'T'HH:mm:ssZ"),
                    position =
                            when (userPhoneNumber == currentUserPhoneNumber) {
                                // Right when the request's user phone number equals the current
                                // user's number; any other value, including a null current number,
                                // matches nothing and falls to Left.
                                true -> TransactionType2.MoneyRequestRight
                                false -> TransactionType2.MoneyRequestLeft
                            },
            )
}
