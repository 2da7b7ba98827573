/*
 * Carries the rounding-up, surplus and salary-split settings as Gson reads them, and turns them
 * into a SavingsRuleSettingsEntity tagged with a version.
 */
package de.talrato.c24.base.data.savingsrule.overview

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SavingsRuleSettingsDto(
    @SerializedName("rounding_up") val roundingUp: SavingsRuleSetting,
    @SerializedName("surplus") val surplus: SavingsRuleSetting,
    @SerializedName("salary_split") val salarySplit: SavingsRuleSetting
) : SafeLoggable {

    /**
     * The caller's version goes first, and the three settings pass through unchanged.
     */
    fun toVersioned(version: Int): SavingsRuleSettingsEntity {
        return SavingsRuleSettingsEntity(version, roundingUp, surplus, salarySplit)
    }

    override fun getSafeLog(): String {
        return "SavingsRuleSettingsDto(roundingUp=$roundingUp, surplus=$surplus, salarySplit=$salarySplit)"
    }
}
