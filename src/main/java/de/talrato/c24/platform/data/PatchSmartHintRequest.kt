/*
 * Models the request body that carries one serialized tile action.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName

data class PatchSmartHintRequest(
    @SerializedName("action")
    private val action: PatchSmartHintAction,
)
