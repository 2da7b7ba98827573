/*
 * Request body that startPinChange sends, carrying the card code under the JSON key "cardcode".
 */
package de.talrato.c24.security.data.pinchange.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPinChangeCardCodeRequest(
    @SerializedName("cardcode")
    private val cardCode: String
) : Parcelable
