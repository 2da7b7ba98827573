/*
 * Holds a tile's body text and its light/dark color pair, both optional.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsBodyDto(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val color: SmartHintsColorDto?
) : SafeLoggable {

    /**
     * Logs only the text's length, never the text.
     */
    override fun getSafeLog(): String {
            return "SmartHintsBodyDto(" +
                "text (length)=${text?.length}, " +
                "color=${color?.safeLog})"
        }
}
