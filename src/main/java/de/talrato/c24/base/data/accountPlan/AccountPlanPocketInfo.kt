/*
 * Holds pocket limits, counts and optional fee, interest and balance values, read from JSON by
 * Gson. The nested interest is logged through its own safeLog.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketInterestInfo
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanPocketInfo(
  @SerializedName("max_allowed") val maxAllowed: Int,
  @SerializedName("plus_fee") val plusFee: String?,
  @SerializedName("interest") val interest: PocketInterestInfo?,
  @SerializedName("currently_open") val currentlyOpen: Int,
  @SerializedName("allowed_to_open") val allowedToOpen: Int,
  @SerializedName("total_balance") val totalBalance: String?,
) : Parcelable, SafeLoggable {
  /**
   * totalBalance is left out of this string. interest is printed last, although it is declared
   * before the counters.
   */
  override fun getSafeLog(): String =
     "AccountPlanPocketInfo(" +
      "maxAllowed=$maxAllowed, " +
      "plusFee=$plusFee, " +
      "currentlyOpen=$currentlyOpen, " +
      "allowedToOpen=$allowedToOpen, " +
      "interest=${interest?.safeLog})"
}
