/*
 * Gson model of a hint footer's call to action: its text plus optional text and background color
 * pairs, which SmartHintsDto.toHintsModel parses into entity colors.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsFooterCtaDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("color")
    val color: SmartHintsColorDto?,
    @SerializedName("background_color")
    val backgroundColor: SmartHintsColorDto?
) : SafeLoggable {
    /**
     * Null color parts appear as "null" in the text.
     */
    override fun getSafeLog(): String =
        "SmartHintsFooterCtaDto(text=$text,\n" +
            "color=${color?.getSafeLog()},\n" +
            "backgroundColor=${backgroundColor?.getSafeLog()})"
}
