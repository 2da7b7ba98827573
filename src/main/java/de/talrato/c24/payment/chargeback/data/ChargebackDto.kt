/*
 * Gson model of one chargeback screen: its title, screen name, optional report key and list of
 * entries.
 */
package de.talrato.c24.payment.chargeback.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ChargebackDto(
    @SerializedName("screen_title") val screenTitle: String,
    @SerializedName("screen_name") val screenName: ChargebackScreenNameEnum,
    @SerializedName("report_key") val reportKey: String?,
    @SerializedName("data") val data: List<ChargebackDataDto>,
) : SafeLoggable {
    /**
     * Entries are joined with the default ", " separator, each one through its own getSafeLog. An
     * empty list leaves nothing after data=.
     */
    override fun getSafeLog(): String {
        return "ChargebackDto(" +
            "screenTitle=$screenTitle," +
            " screenName=${screenName.name}," +
            " reportKey=$reportKey," +
            " data=${data.joinToString(transform = ChargebackDataSafeLogMapper)}" +
            ")"
    }
}
