/*
 * Cashback rule parsed from JSON with Gson field names and passed on as a Parcelable. Only the
 * percentage, the transaction maximum and the end date are public; a null maximum means there is
 * no transaction limit, and a null end date means there is no end-date subtitle.
 */
package de.talrato.c24.base.data.cashback.partner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackPartnerRule(
  @SerializedName("id")
  private val id: Int,
  @SerializedName("rule_group")
  private val ruleGroup: CashbackPartnerRuleGroup?,
  @SerializedName("cashback_percentage")
  val cashbackPercentage: String,
  @SerializedName("max_points_allowed_per_transaction")
  private val maxPointsAllowedPerTransaction: Int,
  @SerializedName("max_transactions_allowed")
  val maxTransactionsAllowed: Int?,
  @SerializedName("active")
  private val active: Boolean,
  @SerializedName("start_date")
  private val startDate: String,
  @SerializedName("end_date")
  val endDate: String?,
) : Parcelable, SafeLoggable {
  /**
   * Lists every field by name; the nested rule group appears through its data-class toString.
   */
  override fun getSafeLog(): String {
    return "CashbackPartnerRule(" +
      "id=$id, " +
      "ruleGroup=$ruleGroup, " +
      "cashbackPercentage='$cashbackPercentage', " +
      "maxPointsAllowedPerTransaction=$maxPointsAllowedPerTransaction, " +
      "maxTransactionsAllowed=$maxTransactionsAllowed, " +
      "active=$active, " +
      "startDate='$startDate', " +
      "endDate=$endDate)"
  }
}
