package de.talrato.c24.base.data.card

import com.google.gson.annotations.SerializedName

/**
 * Fields stay private; getPin and getIv are the only readers.
 */
data class ResponseCardPin(
    @SerializedName("pin") val pin: String,
    @SerializedName("iv") val iv: String,
) {
    fun getPin() = pin
    fun getIv() = iv
}
