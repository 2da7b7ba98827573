/*
 * Body of a comparison deep-link request; Gson writes the private fields under the keys deep_link,
 * type and source.
 */
package de.talrato.c24.base.data.comparison.data.deeplink

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ComparisonDeepLinkRequest(
    @SerializedName("deep_link") private val isNativeDeepLink: Boolean,
    @SerializedName("type") private val deepLinkType: ComparisonDeepLinkType? = null,
    @SerializedName("source") private val source: String?,
) : SafeLoggable {
    /**
     * The log text prints deepLinkType and source as null when they are unset.
     */
    override fun getSafeLog(): String =
        "ComparisonDeepLinkRequest(isNativeDeepLink=$isNativeDeepLink, deepLinkType=$deepLinkType, source=$source)"
}
