/*
 * Gson maps this class from the search-features response. It carries the more-tab and profile
 * lists, and RefreshSearchFeatures converts it into a dated entity for the features DAO.
 */
package de.talrato.c24.globalsearch.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

data class GetSearchFeaturesResponse(
    @SerializedName("more")
    val more: List<GlobalSearchMoreTabFeature>,
    @SerializedName("profile")
    val profile: List<GlobalSearchProfileFeature>,
) : SafeLoggable {

    /**
     * Copies both lists unchanged and stamps them with the given date, which RefreshSearchFeatures
     * supplies as the time of the refresh.
     */
    fun toSnapshot(date: Date): GlobalSearchFeaturesEntity = GlobalSearchFeaturesEntity(
        more = more,
        profile = profile,
        updatedAt = date
    )

    /**
     * Each item is rendered by its own getSafeLog, and the items are joined with the default
     * comma-and-space separator.
     */
    override fun getSafeLog(): String {
        return buildString {
            append("GetSearchFeaturesResponse(")
            append("more='")
            append(more.joinToString(transform = { it.getSafeLog() }))
            append("',\n")
            append("profile='")
            append(profile.joinToString(transform = { it.getSafeLog() }))
            append("')")
        }
    }
}
