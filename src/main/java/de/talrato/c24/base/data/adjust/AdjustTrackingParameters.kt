/*
 * Holds tracking parameters, each nullable and mapped by Gson to lower-case JSON keys, and is
 * Parcelable so it can be passed between Android components. The companion builds a copy with
 * source cleared and every other field kept.
 */
package de.talrato.c24.base.data.adjust

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdjustTrackingParameters(
    @SerializedName("source")
    val source: String?,
    @SerializedName("devicetype")
    val devicetype: String?,
    @SerializedName("card")
    val card: String?,
    @SerializedName("keyword")
    val keyword: String?,
    @SerializedName("lead")
    val lead: String? = null,
    @SerializedName("matchtype")
    val matchtype: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("cid")
    val cid: String?
) : Parcelable {
    companion object {
        /**
         * Copies each field in constructor order, so a new or reordered property needs a matching
         * change here; for example, source "x" becomes null while lead keeps its value.
         */
        @JvmStatic
        fun withoutSource(parameters: AdjustTrackingParameters) =
            AdjustTrackingParameters(
                null,
                parameters.devicetype,
                parameters.card,
                parameters.keyword,
                parameters.lead,
                parameters.matchtype,
                parameters.model,
                parameters.cid
            )
    }
}
