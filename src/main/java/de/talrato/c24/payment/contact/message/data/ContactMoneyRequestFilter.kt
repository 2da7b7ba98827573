/*
 * Request body that filters money requests by a phone number and, optionally, by status. The phone
 * number is held in the property text but sent under the phone_number key, and status defaults to
 * null. Its safe log shows only the status.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactMoneyRequestFilter(
        @SerializedName("phone_number")
        val text: String,
        @SerializedName("status")
        val status: ContactMoneyRequestStatus? = null
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ContactMoneyRequestFilter(status=$status)"
}
