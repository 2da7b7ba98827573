package de.talrato.c24.base.pdf.data

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Holds information about a document.
 *
 * @param id Id of the document
 * @param type Type of the document
 * @param version Version of the document
 * @param link Link to the file
 */
@Parcelize
data class DocumentInfo(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("version") val version: Int,
    @SerializedName("link") val link: String,
) : Parcelable
