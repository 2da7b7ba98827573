/*
 * Parcelable payload for one attachment; Gson writes it with the keys "filename" and "content",
 * and content may be null.
 */
package de.talrato.c24.pages.profile.messagecenter.data.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendNewMessageAttachment(
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("content")
    val content: String?,
) : Parcelable
