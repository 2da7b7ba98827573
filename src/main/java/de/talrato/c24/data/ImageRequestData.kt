/*
 * Holds the file name and content of an image upload, serialized by Gson under the keys filename
 * and content.
 */
package de.talrato.c24.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageRequestData(
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("content")
    val content: String
) : Parcelable
