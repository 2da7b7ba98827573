package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Request object with the PIN
 */
@Parcelize
data class ReturnTransactionPinRequest(
    @SerializedName("pin")
    private val pin: String,
) : Parcelable
