/*
 * Gson request body that names the ident provider for a pin reset and carries the user's video
 * ident consent as a boolean.
 */
package de.talrato.c24.security.data.pinreset.requests

import com.google.gson.annotations.SerializedName

data class PinResetStartIdentRequest(
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("pin_reset_uuid")
    private val pinResetUuid: String,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean,
)
