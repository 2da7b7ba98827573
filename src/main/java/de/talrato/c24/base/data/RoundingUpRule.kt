/*
 * Savings rule that Gson maps from snake_case JSON keys, linking a typed source and a typed target
 * by id with a rounding value; Parcelize generates its Parcelable code.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.enums.RoundingValues
import de.talrato.c24.base.enums.SavingsRuleType
import de.talrato.c24.base.enums.SavingsSourceOrTargetType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundingUpRule(
        @SerializedName("id") private val id: Int,
        @SerializedName("type") private val type: SavingsRuleType,
        @SerializedName("source_type") private val sourceType: SavingsSourceOrTargetType,
        @SerializedName("source_id") private val sourceId: Int,
        @SerializedName("target_type") private val targetType: SavingsSourceOrTargetType,
        @SerializedName("target_id") private val targetId: Int,
        @SerializedName("rounding_value") private val roundingValue: RoundingValues) : Parcelable, SafeLoggable {

    /**
     * Logs only the type, source type, target type and rounding value, so the rule id, source id
     * and target id stay out of the text.
     */
    override fun getSafeLog(): String {
        return "RoundingUpRule(type=$type, sourceType=$sourceType, " +
                "targetType=$targetType, roundingValue=$roundingValue)"
    }
}
