/*
 * Gradient background of a selling proposition, given as start and end colors that each hold dark
 * and light variants.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellingPropositionBackground(
    @SerializedName("gradientFrom") val gradientFrom: SellingPropositionColor,
    @SerializedName("gradientTo") val gradientTo: SellingPropositionColor,
) : Parcelable
