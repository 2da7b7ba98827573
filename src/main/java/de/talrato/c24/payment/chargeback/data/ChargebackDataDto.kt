/*
 * Gson model of one entry in a chargeback screen's data list, with JSON keys set by
 * SerializedName. It builds its own log text, which ChargebackDto uses in its log.
 */
package de.talrato.c24.payment.chargeback.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ChargebackDataDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: ChargebackViewTypeEnum,
    @SerializedName("destination_screen") val destinationScreen: ChargebackScreenNameEnum?,
    @SerializedName("report_value") val reportValue: String?,
    @SerializedName("bullet_points") val bulletPoints: List<String>?,
) : SafeLoggable {
    /**
     * Enums are logged by name and a missing destinationScreen prints null. The bullet list uses
     * List's toString, for example [a, b].
     */
    override fun getSafeLog(): String {
        return "ChargebackDataDto(" +
            "id=$id," +
            " title=$title," +
            " type=${type.name}," +
            " destinationScreen=${destinationScreen?.name}," +
            " reportValue=$reportValue," +
            " bulletPoints=$bulletPoints" +
            ")"
    }
}
