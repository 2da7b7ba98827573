/*
 * Pair of color strings read from the JSON keys dark and light and kept without parsing.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellingPropositionColor(
    @SerializedName("dark") val darkColor: String,
    @SerializedName("light") val lightColor: String
) : Parcelable
