/*
 * Parcelable icon read by Gson: a name, a type, and icon and surrounding colors, each with dark
 * and light values.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReleaseNoteIcon(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("color")
    val color: ReleaseNoteIconColor,
    @SerializedName("surrounding_color")
    val surroundingColor: ReleaseNoteIconColor
) : Parcelable
