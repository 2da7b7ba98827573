package de.talrato.c24.base.data.login

import com.google.gson.annotations.SerializedName

/**
 * Request body for refreshing the login
 */
data class PostLoginRefreshRequest(
    @SerializedName("refresh_token") private val refreshToken: String,
    @SerializedName("phonenumber") private val phoneNumber: String,
)
