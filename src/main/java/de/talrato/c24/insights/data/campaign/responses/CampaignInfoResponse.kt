package de.talrato.c24.insights.data.campaign.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * CampaignInfoResponse is a Data Transfer Object (DTO) representing
 * the campaign data structure sent from the API.
 * @property title: Campaign title.
 * @property image: Campaign image.
 * @property deeplinkTitle: Campaign deeplink title.
 * @property bulletPoints: Campaign benefit list.
 * @property deeplinkURL : Campaign deeplink URL.
 */

@Parcelize
data class CampaignInfoResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("image")
    val image: GraphicUrl? = null,

    @SerializedName("deeplinkTitle")
    val deeplinkTitle: String,

    @SerializedName("bulletPoints")
    val bulletPoints: List<String>,

    @SerializedName("deeplinkURL")
    val deeplinkURL: String,

) : Parcelable, SafeLoggable {

    /**
     * Lists every constructor field by name; a missing image prints as 'null'. A field added to
     * the constructor appears in logs only if it is also added here.
     */
    override fun getSafeLog(): String {
        return "CampaignInfoResponse(title='$title', " +
            "image='$image', deeplinkTitle='$deeplinkTitle', bulletpoints='$bulletPoints', " +
            "deeplinkURL='$deeplinkURL' )"
    }
}
