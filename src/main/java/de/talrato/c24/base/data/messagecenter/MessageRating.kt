/*
 * Holds a message rating as parsed from JSON and maps it to a MessageRatingEntity for a ticket.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageRating(
    @SerializedName(value = "score")
    private val score: String,
    @SerializedName(value = "comment")
    private val comment: String?,
    @SerializedName(value = "id")
    private val id: Long?
) : Parcelable,
    SafeLoggable {
    fun toEntity(ticketId: Long): MessageRatingEntity {
        // A missing comment becomes an empty string, while a null id is passed through unchanged.
        return MessageRatingEntity(score, comment ?: "", id, ticketId)
    }

    override fun getSafeLog(): String {
        return "MessageRating(score='$score')"
    }
}
