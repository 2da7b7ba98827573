/*
 * Holds a standing order's id, which Gson reads from standing_order_id, and is parcelable for
 * Android bundles.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StandingOrderRuleV2(
    @SerializedName("standing_order_id") val standingOrderId: String
) : Parcelable
