/*
 * Holds a loan's display name, icon code and color, all of them mutable.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketColor

/**
 * Gson reads the color from the JSON key colorCode.
 */
data class LoanAppearance(
    @SerializedName("iconCode")
    var iconCode: String?,
    @SerializedName("colorCode")
    var iconColor: PocketColor?,
    @SerializedName("name")
    var name: String
)
