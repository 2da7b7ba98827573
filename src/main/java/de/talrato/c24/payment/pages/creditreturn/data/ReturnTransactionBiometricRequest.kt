package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Request object using biometrics
 */
@Parcelize
data class ReturnTransactionBiometricRequest(
    @SerializedName("biometric_token")
    private val biometricToken: String,
) : Parcelable
