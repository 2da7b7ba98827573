package de.talrato.c24.base.data.savingsrule.overview

import com.google.gson.annotations.SerializedName

/**
 * Lists which source types a rule kind accepts as source and which as target.
 */
data class SavingsRuleSetting(
    @SerializedName("sourceable") val sourceable: List<SavingsSourceType>,
    @SerializedName("targetable") val targetable: List<SavingsSourceType>
) {
    /** The types accepted as source, under the name the account filters read them by. */
    val allowedSourceTypes: List<SavingsSourceType>
        get() = sourceable
}
