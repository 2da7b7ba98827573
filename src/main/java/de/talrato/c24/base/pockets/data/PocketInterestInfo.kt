/*
 * Models the optional interest block inside PocketInformation, with counts that stay null when the
 * JSON leaves them out.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * @param interestGuaranteeDate
 * Contains the interest guarantee date as a string.
 */
@Parcelize
data class PocketInterestInfo(
    @SerializedName("allowed_to_open") private val allowedToOpen: Int?,
    @SerializedName("currently_open") private val currentlyOpen: Int?,
    @SerializedName("max_allowed") private val maxAllowed: Int?,
    @SerializedName("interest_guarantee_date") val interestGuaranteeDate: String? = null
) : SafeLoggable, Parcelable {
    /**
     * Writes all four fields, printing null for missing ones; PocketInformation.getSafeLog embeds
     * this text inside its own log line.
     */
    override fun getSafeLog(): String =
        "PocketInterestInfo(allowedToOpen=$allowedToOpen, currentlyOpen=$currentlyOpen, maxAllowed=$maxAllowed," +
                "interestGuaranteeDate=$interestGuaranteeDate)"
}
