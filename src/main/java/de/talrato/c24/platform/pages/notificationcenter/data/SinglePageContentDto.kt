/*
 * Describes one single page's content as Gson parses it, with @SerializedName mapping each JSON
 * key. Through SafeLoggable it also gives the text used to log this content.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SinglePageContentDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String?,
    @SerializedName("imageUrlLight") val imageUrlLight: String,
    @SerializedName("imageUrlDark") val imageUrlDark: String,
    @SerializedName("bullets") val bullets: List<SinglePageBulletPointDto>,
    @SerializedName("ctaLabel") val ctaLabel: String?,
    @SerializedName("ctaLink") val ctaLink: String?,
    @SerializedName("secondaryCtaLabel") val secondaryCtaLabel: String?,
    @SerializedName("secondaryCtaLink") val secondaryCtaLink: String?,
    @SerializedName("secondaryCtaCancel") val secondaryCtaCancel: Boolean
) : SafeLoggable {

    /**
     * Builds the log text from the fields in declaration order and leaves out both image URLs and
     * secondaryCtaCancel. Null values print as null.
     */
    override fun getSafeLog(): String {
        return buildString {
            append("SinglePageContent(")
            append("id=$id, ")
            append("title=$title, ")
            append("text=$text, ")
            append("ctaLabel=$ctaLabel, ")
            append("ctaLink=$ctaLink, ")
            append("secondaryCtaLabel=$secondaryCtaLabel, ")
            append("secondaryCtaLink=$secondaryCtaLink, ")
            append("bullets=[")
            // Each bullet supplies its own safe log text, and they are joined by the default
            // comma-and-space separator.
            append(bullets.joinToString { it.getSafeLog() })
            append("}]) ")
        }
    }
}
