/*
 * Wraps an optional GoldClubInfo and logs it through that class's getSafeLog, printing null when
 * the info is absent.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetGoldClubResponse(
    @SerializedName("goldclub_info")
    val goldClubInfo: GoldClubInfo?
) : SafeLoggable {

    override fun getSafeLog(): String = "GetGoldClubResponse(goldClubInfo=${goldClubInfo?.getSafeLog()})"
}
