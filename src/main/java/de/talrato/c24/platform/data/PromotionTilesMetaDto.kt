/*
 * Carries a tile's scheduling and state fields from the JSON "meta" object.
 * PromotionTilesDto.toPromotionTile copies them into the entity and parses the start, end and
 * seen_date strings there. Type, priority and the three flags are declared non-null, and the rest
 * may be null.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PromotionTilesMetaDto(
    @SerializedName("type") val type: String,
    @SerializedName("prio") val priority: Long,
    @SerializedName("start") val startDate: String?,
    @SerializedName("end") val endDate: String?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("seen") val seen: Boolean,
    @SerializedName("seen_date") val seenDate: String?,
    @SerializedName("dismissed") val dismissed: Boolean,
    @SerializedName("archivable") val archivable: Boolean,
    @SerializedName("android_version") val androidVersion: String?,
    @SerializedName("ios_version") val iosVersion: String?
) : SafeLoggable {
    /**
     * Lists every field, dates and versions included, as plain text.
     */
    override fun getSafeLog(): String {
            return "PromotionTilesMetaDto(type=$type," +
                "startDate=$startDate," +
                "endDate=$endDate," +
                "duration=$duration," +
                "priority=$priority," +
                "seen=$seen," +
                "seenDate=$seenDate," +
                "dismissed=$dismissed," +
                "archivable=$archivable" +
                "androidVersion=$androidVersion," +
                "iosVersion=$iosVersion," +
                ")"
        }
}
