package de.talrato.c24.base.data.messagecenter.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.pages.profile.messagecenter.data.requests.SendNewMessageAttachment
import kotlinx.parcelize.Parcelize

/**
 * Body of a new message center message (for a new ticket or an existing one), with an optional
 * attached file.
 */
@Parcelize
data class SendNewMessageRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("attachment")
    val attachment: SendNewMessageAttachment? = null,
) : Parcelable
