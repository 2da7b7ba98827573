package de.talrato.c24.security.data.passwordchange.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *  Request to send the entered card code to the api
 *  @param cardCode The card code to be sent to the api
 */
@Parcelize
data class PostPasswordChangeCardCodeRequest(
    @SerializedName(value = "cardcode")
    private val cardCode: String
) : Parcelable
