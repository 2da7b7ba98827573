/*
 * Salary-split settings of a stored rule: a fixed-amount flag plus its targets. It is Parcelable
 * so the Parcelable SavingsRuleEntity can carry it.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalarySplitRuleV2(
        @SerializedName("is_fixed_amount") val isFixedAmount: Boolean,
        @SerializedName("targets") val targets: List<SalarySplitValuesV2>
) : Parcelable
