/*
 * Parcelable request body that Gson serializes with the token under biometric_token.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutBiometricTokenRequest(
    @SerializedName("biometric_token")
    private val biometricToken: String
) : Parcelable
