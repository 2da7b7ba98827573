/*
 * Models the pocket summary that Gson reads from the JSON keys given in SerializedName, with an
 * optional nested interest block; since every field is private, getSafeLog is the only place here
 * that reads them.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketInformation(
    @SerializedName("currently_open") private val currentlyOpen: Int,
    @SerializedName("allowed_to_open") private val allowedToOpen: Int,
    @SerializedName("total_balance") private val totalBalance: String,
    @SerializedName("max_allowed") private val maxAllowed: Int,
    @SerializedName("plus_fee") private val plusFee: String?,
    @SerializedName("interest") private val pocketInterestInfo: PocketInterestInfo?
) : Parcelable, SafeLoggable {
    /**
     * Includes every field except totalBalance, and hands the nested interest info to its own
     * getSafeLog, printing null when that block is absent.
     */
    override fun getSafeLog(): String =
        "PocketInformation(currentlyOpen=$currentlyOpen, allowedToOpen=$allowedToOpen, maxAllowed=$maxAllowed," +
                " pocketInterestInfo=${pocketInterestInfo?.getSafeLog()}, plusFee=$plusFee)"
}
