/*
 * Request body carrying the new first and last name and the video-ident consent, which Gson
 * serializes under snake_case JSON keys.
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

data class StartNameChangeRequest(

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("video_ident_consent")
    val videoIdentConsent: Boolean,
)
