/*
 * Describes a savings rule whose fields Gson fills from the snake_case JSON keys named in the
 * annotations. It is parcelable through Parcelize and logs itself through SafeLoggable.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.enums.SavingsRuleType
import de.talrato.c24.base.enums.SavingsSourceOrTargetType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurplusRule(
    @SerializedName("id") private val id: Int,
    @SerializedName("type") private val type: SavingsRuleType,
    @SerializedName("source_type") private val sourceType: SavingsSourceOrTargetType,
    @SerializedName("source_id") private val sourceId: Int,
    @SerializedName("target_type") private val targetType: SavingsSourceOrTargetType,
    @SerializedName("target_id") private val targetId: Int,
    @SerializedName("account_balance") private val accountBalance: String,
    @SerializedName("month_day") private val monthDay: Int
) : Parcelable, SafeLoggable {
    /**
     * The generated data class toString would print every constructor property, so logging goes
     * through this string instead, labelling balance and month day with their JSON key names.
     */
    override fun getSafeLog(): String {
        // Omits id, sourceId, targetId
        return "SurplusRule(type=$type, sourceType=$sourceType, targetType=$targetType, " +
            "account_balance=$accountBalance, month_day=$monthDay)"
    }
}
