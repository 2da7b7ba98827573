/*
 * Parcelable pagination cursor holding the last seen uuid and a more flag. The flag defaults to
 * null when it is not passed.
 */
package de.talrato.c24.payment.contact.message.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactMessagePagination(
    @SerializedName(value = "last_uuid")
    val lastUuid: String?,
    @SerializedName(value = "more")
    val more: Boolean? = null,
) : Parcelable, SafeLoggable {
    /**
     * The safe log shows only more and leaves lastUuid out. Its label reads
     * ContactMoneyRequestPagination.
     */
    override fun getSafeLog(): String =
        "ContactMoneyRequestPagination(more=$more)"
}
