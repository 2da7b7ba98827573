package de.talrato.c24.base.data.accountPlan

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanInterest(
  @SerializedName("interest_max_investment_amount") val maxInvestmentAmount: String,
  @SerializedName("interest_rate") val rate: String,
  @SerializedName("interest_accrual_period") val accrualPeriod: AccountPlanInterestAccrualPeriod?,
) : Parcelable, SafeLoggable {

  /**
   * Parses the amount on every read. "abc" gives null, while "1000" goes through formatCurrency.
   */
  val formattedMaxInvestmentAmount: String?
    get() = maxInvestmentAmount.toDoubleOrNull()?.formatCurrency()

  /**
   * The rate is parsed again on each call, so a non-numeric rate returns null.
   */
  fun getFormattedRate(context: Context): String? =
    rate.toDoubleOrNull()?.formatIntradayPercentage(context, false, true)

  val isRateMissingOrZero: Boolean
    get() = rate.toDoubleOrNull().let {
      // For example, "0", "-1" or "n/a" give true, and "0.5" gives false.
      it == null || it <= 0
    }

  override fun getSafeLog(): String =
     "AccountPlanInterest(" +
      "maxInvestmentAmount=$maxInvestmentAmount, " +
      "rate=$rate, " +
      "accrualPeriod=$accrualPeriod)"
}
