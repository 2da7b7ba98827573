/*
 * Describes one checkbox of a legal notice, with its label text and a linked document, read from
 * JSON by Gson and passable between Android components as Parcelable.
 */
package de.talrato.c24.base.data.legalcommunication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCheckbox(
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String,
    @SerializedName("url_text") val urlText: String
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "LegalCheckbox(text=$text, url='$url', urlText='$urlText')"
}
