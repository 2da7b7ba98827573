/*
 * Holds how many pockets a contract may still create, mapped from JSON by Gson and passable in a
 * Parcel. Both string forms show all three counts, since none of them is sensitive.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The two remaining counts may be null when the JSON leaves them out, while maxAllowedPockets is a
 * non-null Int.
 */
@Parcelize
data class PocketCreationInfo(
    @SerializedName("remaining_pockets")
    val remainingPockets: Int?,
    @SerializedName("remaining_pocket_interest")
    val remainingPocketInterest: Int?,
    @SerializedName("max_allowed_pockets")
    val maxAllowedPockets: Int,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "PocketCreationInfo(remainingPockets=$remainingPockets, remainingPocketInterest=$remainingPocketInterest," +
            "  maxAllowedPockets=$maxAllowedPockets)"

    override fun toString(): String {
        return "PocketCreationInfo(remainingPockets=$remainingPockets, remainingPocketInterest=$remainingPocketInterest, " +
            "maxAllowedPockets=$maxAllowedPockets)"
    }
}
