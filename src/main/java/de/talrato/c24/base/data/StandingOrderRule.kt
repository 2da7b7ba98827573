/*
 * Savings rule that Gson maps, tying a typed source and a typed target, each given by id, to a
 * standing order id; Parcelize generates its Parcelable code.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.enums.SavingsRuleType
import de.talrato.c24.base.enums.SavingsSourceOrTargetType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StandingOrderRule(
        @SerializedName("id") private val id: Int,
        @SerializedName("type") private val type: SavingsRuleType,
        @SerializedName("source_type") private val sourceType: SavingsSourceOrTargetType,
        @SerializedName("source_id") private val sourceId: Int,
        @SerializedName("target_type") private val targetType: SavingsSourceOrTargetType,
        @SerializedName("target_id") private val targetId: Int,
        @SerializedName("standing_order_id") private val standingOrderId: Int) : Parcelable, SafeLoggable {

    /**
     * Keeps the type fields and the standing order id, but leaves the rule id, source id and
     * target id out of the log text.
     */
    override fun getSafeLog(): String {
        return "StandingOrderRule(type=$type, sourceType=$sourceType, " +
                "targetType=$targetType, standingOrderId=$standingOrderId)"
    }
}
