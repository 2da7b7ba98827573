/*
 * Money request parsed by Gson from snake_case keys and made Parcelable through the parcelize
 * plugin. Its log output is restricted to fields that carry no personal details.
 */
package de.talrato.c24.payment.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyRequestResponse(
    @SerializedName("uuid") private val uuid: String,
    @SerializedName("user_phone_number") private val userPhoneNumber: String,
    @SerializedName("from_phone_number") private val fromPhoneNumber: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("purpose") private val purpose: String?,
    @SerializedName("status") private val status: ContactMoneyRequestStatus,
    @SerializedName("created") private val created: String,
    @SerializedName("expires_at") private val expiresAt: String
) : Parcelable, SafeLoggable {
    /**
     * Logs only status and expiry, leaving out uuid, phone numbers, amount, purpose and creation
     * time.
     */
    override fun getSafeLog(): String =
        "MoneyRequestResponse(status=$status, expiresAt=$expiresAt)"
}
