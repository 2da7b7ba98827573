/*
 * Gson request body that sends the given token under the key qrtoken.
 */
package de.talrato.c24.weblogin.data

import com.google.gson.annotations.SerializedName

data class WebLoginStartRequest(
    @SerializedName("qrtoken") private val qrToken: String
)
