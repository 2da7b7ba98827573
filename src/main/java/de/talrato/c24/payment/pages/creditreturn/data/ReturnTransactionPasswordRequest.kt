package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Request object with the password
 */
@Parcelize
data class ReturnTransactionPasswordRequest(
    @SerializedName("tiersecurepassword")
    private val password: String,
) : Parcelable
