/*
 * Gson model of a hint footer. Whether image or icon.name is present decides, together with the
 * CTA, which HintImageStyle HintsDataManager picks.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsFooterDto(
    @SerializedName("cta")
    val cta: SmartHintsFooterCtaDto?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("icon")
    val icon: SmartHintsFooterIconDto?
) : SafeLoggable {
    override fun getSafeLog(): String =
        "SmartHintsFooterDto(cta=${cta?.getSafeLog()},\n" +
            "image=$image,\n" +
            "icon=${icon?.getSafeLog()})"
}
