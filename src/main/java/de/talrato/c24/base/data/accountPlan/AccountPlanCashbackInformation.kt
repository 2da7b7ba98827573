/*
 * Holds cashback terms read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanCashbackInformation(
  @SerializedName("cashback") val cashback: Boolean,
  @SerializedName("cashback_max_percentage") val cashbackMaxPercentage: String,
  @SerializedName("cashback_max_points_allowed_per_month") val cashbackMaxPointsAllowedPerMonth: Int,
  @SerializedName("cashback_basic_percentage") val cashbackBasicPercentage: String,
) : Parcelable, SafeLoggable {
  /**
   * Logs all four fields. The two string values are wrapped in single quotes, so an empty
   * percentage still shows up as ''.
   */
  override fun getSafeLog(): String =
     "AccountPlanCashbackInformation(" +
      "cashback=$cashback, " +
      "cashbackMaxPercentage='$cashbackMaxPercentage', " +
      "cashbackMaxPointsAllowedPerMonth=$cashbackMaxPointsAllowedPerMonth, " +
      "cashbackBasicPercentage='$cashbackBasicPercentage')"
}
