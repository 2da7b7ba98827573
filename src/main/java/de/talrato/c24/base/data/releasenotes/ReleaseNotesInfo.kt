/*
 * Parcelable release notes payload read by Gson: a version string and its list of notes.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReleaseNotesInfo(
    @SerializedName("version")
    val version: String,
    @SerializedName("notes")
    val notes: List<ReleaseNote>
) : Parcelable
