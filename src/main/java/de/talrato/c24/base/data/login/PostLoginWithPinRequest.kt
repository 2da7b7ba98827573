package de.talrato.c24.base.data.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Request body for login by PIN
 */
@Parcelize
data class PostLoginWithPinRequest(
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("pin") private val pin: String,
) : Parcelable
