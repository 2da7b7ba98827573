/*
 * Carries one legal communication as Gson reads it: a headline, short and hidden texts, card and
 * info-tile content, a document link, button labels, consent names and checkboxes. Parcelize makes
 * it Parcelable so it can move between Android components.
 */
package de.talrato.c24.base.data.legalcommunication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCommunicationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val communicationType: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("headline") val title: String,
    @SerializedName("text_static") val shortText: String,
    @SerializedName("text_hidden") val hiddenText: String,
    @SerializedName("intro_icon") val cardIconUrl: String,
    @SerializedName("intro_text") val cardText: String,
    @SerializedName("info_headline") val infoTileTitle: String,
    @SerializedName("info_text") val infoTileText: String,
    @SerializedName("url") val documentUrl: String,
    @SerializedName("btn_primary") val acceptButtonText: String,
    @SerializedName("btn_secondary") val skipButtonText: String,
    @SerializedName("consents") val consents: List<String>,
    @SerializedName("checkboxes") val checkboxes: List<LegalCheckbox>
) : Parcelable, SafeLoggable {

    /**
     * Some log labels differ from the property names (longText for hiddenText, plus cardIcon,
     * infoTitle and infoContent). Checkboxes appear through their data-class toString, not
     * getSafeLog, and both lists are joined with a bare comma.
     */
    override fun getSafeLog(): String =
        "LegalCommunicationResponse(id=$id, communicationType=$communicationType, " +
            "startDate=$startDate, title=$title, shortText=$shortText,longText=$hiddenText, " +
            "cardIcon=$cardIconUrl, cardText=$cardText, infoTitle=$infoTileTitle, " +
            "infoContent=$infoTileText,documentUrl=$documentUrl, acceptButtonText=$acceptButtonText, " +
            "skipButtonText=$skipButtonText, checkboxes=${checkboxes.joinToString(",")}, " +
            "consents=${consents.joinToString(",")})"
}
