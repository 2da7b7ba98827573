/*
 * Describes an icon the user can pick, deserialized from icon_code, icon_name and tags. It
 * converts to PocketIconData for display.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectablePocketIcon(
    @SerializedName("icon_code")
    val iconCode: String,
    @SerializedName("icon_name")
    private val iconName: String,
    @SerializedName("tags")
    val tags: List<String>
) : Parcelable, SafeLoggable {

    /**
     * Only iconCode carries over; iconName and tags are dropped, and the tint and selection come
     * from the caller.
     */
    fun toPocketIconData(
        pocketIconTint: PocketColor,
        selected: Boolean
    ): PocketIconData = PocketIconData(
        icon = iconCode, color = pocketIconTint, isSelected = selected
    )

    override fun getSafeLog(): String =
        buildString {
            append("SelectablePocketIcon(")
            append("iconCode='$iconCode', ")
            append("iconName='$iconName',")
            // Tags print inside quoted brackets, e.g. tags a and b give tags='[a, b]'.
            append("tags='[${tags.joinToString()}]'")
            append(")")
        }
}
