/*
 * A single legal document entry, made of a title and the link to open, read by Gson.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import de.talrato.c24.base.util.retrofit.SafeLoggable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CreateOfferLegalDocumentDoc(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String
) : Parcelable, SafeLoggable {
    /**
     * Logs only the title and leaves the link out.
     */
    override fun getSafeLog(): String =
        "CreateOfferLegalDocumentDoc(" +
                "title=$title" +
                ")"
}
