/*
 * Holds a pocket's custom icon code, name and optional color, read from JSON through Gson field
 * names and passable between Android components as a Parcelable.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketCustomDetails(
    @SerializedName("icon_code")
    val iconCode: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_color")
    val iconColor: PocketColor?
) : Parcelable, SafeLoggable {

    /**
     * Leaves the name out of the log text.
     */
    override fun getSafeLog(): String =
        "PocketCustomDetails(iconCode=$iconCode, icon_color=$iconColor)"
}
