package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Interest data for an account
 */
@Parcelize
data class AccountInterestData(
  /** Current interest rate for the account */
  @SerializedName("interest_rate")
  val interestRate: String,
  /** Maximum amount for which the current interest rate is set */
  @SerializedName("interest_max_investment_amount")
  val interestMaxInvestmentAmount: String,
  /** Accrued interest on the account */
  @SerializedName("interest_accrued")
  val interestAccrued: String,
  /** Interest accrual period of the account */
  @SerializedName("interest_accrual_period")
  val interestPeriod: InterestPeriod?,
  // Optional interest guarantee date
  @SerializedName("interest_guarantee_date")
  private val interestGuaranteeDate: String? = null
) : Parcelable, SafeLoggable {

  /**
   * Representation of the data that is meant for logging.
   */
  override fun getSafeLog(): String =
     "AccountInterestData(" +
        "interestRate='$interestRate', " +
        "interestMaxInvestmentAmount='$interestMaxInvestmentAmount', " +
        "interestAccrued='$interestAccrued'," +
        "interestPeriod='$interestPeriod," +
        "interestGuaranteeDate='$interestGuaranteeDate')"
}
