/*
 * Gson model of a hint header: optional text and a light/dark color pair, with black and white as
 * the parse fallbacks.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsHeaderDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("color")
    val color: SmartHintsColorDto?
) : SafeLoggable {
    override fun getSafeLog(): String =
        "SmartHintsHeaderDto(text=$text, color=${color?.getSafeLog()})"
}
