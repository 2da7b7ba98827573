/*
 * Holds a surplus rule's account balance and month day as strings, read by Gson and parcelable.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurplusRuleV2(
    @SerializedName("account_balance")
    val accountBalance: String,
    @SerializedName("month_day")
    val monthDay: String
) : Parcelable
