/*
 * Gson maps this class from one profile feature. FilterProfileFeatures matches queries against its
 * title and keywords, and getSafeLog renders it as text for logging.
 */
package de.talrato.c24.globalsearch.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.globalsearch.data.GlobalSearchProfileFeatureKey
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GlobalSearchProfileFeature(
    @SerializedName("key")
    val key: GlobalSearchProfileFeatureKey?,
    @SerializedName("title")
    val title: String,
    @SerializedName("keywords")
    val keywords: List<String>,
) : SafeLoggable {
    /**
     * The key and title are appended as they are, so a null key prints as "null". Keywords are
     * joined with a bare comma.
     */
    override fun getSafeLog(): String {
        return buildString {
            append("GlobalSearchProfileFeature(")
            append("key='")
            append(key)
            append("',\n")
            append("title='")
            append(title)
            append("',\n")
            append("keywords='")
            append(keywords.joinToString(separator = ","))
            append("')")
        }
    }
}
