/*
 * Holds a light and a dark color string, either possibly null, which PromotionTilesDto later
 * parses into color ints.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsColorDto(
    @SerializedName("dark") val dark: String?,
    @SerializedName("light") val light: String?
) : SafeLoggable {
    override fun getSafeLog(): String {
            return "SmartHintsColorDto(dark=$dark, light=$light)"
        }
}
