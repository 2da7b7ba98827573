/*
 * Parcelable request body carrying an optional filter and an optional ContactMessagePagination
 * cursor.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactMoneyRequest(
    @SerializedName(value = "filter")
    val filter: ContactMoneyRequestFilter?,
    @SerializedName(value = "pagination")
    val pagination: ContactMessagePagination?,
) : Parcelable, SafeLoggable {
    /**
     * Nests each part's own safe log. A null part shows as the text null, and the pagination part
     * reveals only its more flag.
     */
    override fun getSafeLog(): String =
        "ContactMoneyRequest(" +
                "filter=${filter?.safeLog}, " +
                "pagination=${pagination?.safeLog}" +
                ")"
}
