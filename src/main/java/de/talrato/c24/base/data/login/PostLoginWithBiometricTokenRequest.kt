package de.talrato.c24.base.data.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Request object for biometric Login
 */
@Parcelize
data class PostLoginWithBiometricTokenRequest(
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("biometric_token") private val biometricToken: String,
) : Parcelable
