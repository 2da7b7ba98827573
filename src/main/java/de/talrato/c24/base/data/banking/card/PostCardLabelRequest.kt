package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Model class to send the card label to the backend.
 */
@Parcelize
data class PostCardLabelRequest(
    @SerializedName("label")
    private val cardLabel: String
) : Parcelable, SafeLoggable {
    /**
     * Only the label's length is logged, so a label like "Travel" appears as length = 6.
     */
    override fun getSafeLog(): String {
        return "PostCardLabelRequest(cardLabel length = ${cardLabel.length})"
    }
}
