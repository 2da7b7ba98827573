/*
 * Holds the link returned for a deep-link request, read by Gson from the key link; it may be null.
 */
package de.talrato.c24.base.data.comparison.data.deeplink

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ComparisonDeepLinkResponse(
    @SerializedName("link") val link: String?,
) : SafeLoggable {
    override fun getSafeLog(): String =
        "ComparisonDeepLinkResponse(link='${link}')"
}
