/*
 * A bullet point with a title, a text and an optional icon code, read by Gson. Its safe log prints
 * all three values in full and ends with a trailing separator.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SinglePageBulletPointDto(

    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("iconCode")
    val iconCode: String?,
) : SafeLoggable {

    override fun getSafeLog(): String = "Bullet(" +
        "iconCode=$iconCode, " +
        "title=$title, " +
        "text=$text" +
        ", "
}
