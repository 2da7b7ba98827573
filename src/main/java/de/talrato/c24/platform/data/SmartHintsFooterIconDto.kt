/*
 * Gson model of a footer icon. A non-null name makes HintsDataManager use an icon style, while
 * type and color pass through to the entity.
 */
package de.talrato.c24.platform.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsFooterIconDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("color")
    val color: SmartHintsColorDto?
) : SafeLoggable {
    override fun getSafeLog(): String =
        "SmartHintsFooterIconDto(name=$name, type=$type, color=${color?.getSafeLog()})"
}
