/*
 * Parcelable image reference read by Gson, with separate dark and light string values.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReleaseNoteImage(
    @SerializedName("dark")
    val dark: String,
    @SerializedName("light")
    val light: String
) : Parcelable
