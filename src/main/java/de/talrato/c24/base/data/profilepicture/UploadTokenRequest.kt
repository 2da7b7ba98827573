package de.talrato.c24.base.data.profilepicture

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A request to upload a profile picture, requesting corresponding token.
 */
@Parcelize
data class UploadTokenRequest(
    @SerializedName("document_type")
    val documentType: DocumentType,
) : Parcelable
