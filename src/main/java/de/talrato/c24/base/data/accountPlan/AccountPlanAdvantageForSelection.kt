/*
 * Holds an optional advantage text and an optional advantage info type as a Parcelable, with both
 * null by default.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanAdvantageForSelection(
    val advantageText: String? = null,
    val type: AccountPlanAdvantageInfoType? = null,
) : Parcelable
