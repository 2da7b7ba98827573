/*
 * Holds the pin and iv strings of a PIN response, plus an optional key and source, under their
 * JSON names. The getters are renamed pinValue and ivValue on the JVM, which lets getPin and getIv
 * be declared explicitly.
 */
package de.talrato.c24.base.data.card

import com.google.gson.annotations.SerializedName

data class ResponseCardPin(
    @SerializedName("pin") @get:JvmName("pinValue") val pin: String,
    @SerializedName("iv") @get:JvmName("ivValue") val iv: String,
    @SerializedName("key") val key: String? = null,
    @SerializedName("source") val source: String? = null,
) {
    fun getPin() = pin
    fun getIv() = iv
}
