/*
 * Parcelable call to action read by Gson, pairing a title with a deep link string.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReleaseNoteCta(
    @SerializedName("title")
    val title: String,
    @SerializedName("deep_link")
    val deepLink: String
) : Parcelable
