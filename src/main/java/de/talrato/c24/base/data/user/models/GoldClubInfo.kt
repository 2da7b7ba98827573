/*
 * Gold club membership number and optional start date; getSafeLog prints only the start date and
 * leaves the number out of the log.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GoldClubInfo(
    @SerializedName("number")
    val goldClubNumber: String,
    @SerializedName("valid_from")
    val goldClubStartDate: String?
) : SafeLoggable {

    override fun getSafeLog(): String = "GoldClubInfo(goldClubStartDate='$goldClubStartDate')"
}
