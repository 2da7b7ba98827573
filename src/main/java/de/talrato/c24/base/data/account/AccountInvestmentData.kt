package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * One investment of an account, mapped from JSON keys. Only the first six constructor arguments
 * are required; the rest default to null. requestedAmount is private, so it is reachable only
 * through parcelling and the generated data-class members.
 */
@Parcelize
data class AccountInvestmentData(
  @SerializedName("investment_identifier")
  /** Identifier for the investment */
  val investmentIdentifier: String,
  /** Current state of the investment */
  @SerializedName("state")
  val state: InvestmentStatus,
  /** Effective interest rate of the investment */
  @SerializedName("effective_interest_rate")
  val effectiveInterestRate: String,
  /** Date until which the interest rate is guaranteed */
  @SerializedName("interest_guarantee_until")
  val interestGuaranteeUntil: String?,
  /** URL where the user can manage the investment */
  @SerializedName("manage_url")
  val manageUrl: String,
  // Requested amount of the investment
  @SerializedName("requested_amount")
  private val requestedAmount: String,
  // Type of the investment
  @SerializedName("type")
  val type: InvestmentType? = null,
  // Origin of the investment
  @SerializedName("origin")
  val origin: InvestmentOrigin? = null,
  // Requested payouts of the investment
  @SerializedName("requested_payouts")
  val requestedPayouts: String? = null,
  // Optional date on which the closure was requested
  @SerializedName("closure_requested_date")
  val closureRequestedDate: String? = null,
  /** Available amount of this investment */
  @SerializedName("available_amount")
  val availableAmount: String? = null,
  /**
   * Whether the reference iban belongs to the account owner
   */
  @SerializedName("owner_of_reference_iban")
  val ownerOfReferenceIban: Boolean? = null,
  /**
   * Link to add the investment to the FSA portal.
   */
  @SerializedName("fsa_link")
  val fsaLink: String? = null
) : Parcelable, SafeLoggable {

  /**
   * True only for a Callmoney investment from C24EasyInvest; a null type or origin always gives
   * false.
   */
  val isCallMoneyEasyInvest
    get() = this.type == InvestmentType.Callmoney &&
        this.origin == InvestmentOrigin.C24EasyInvest

  // Closure date as dd.MM.yyyy; an unparsable date yields null
  val formattedClosureRequestedDate: String?
    get() = closureRequestedDate?.let {
      val date = parseDateLenient(it)
      // This getter returns null when closureRequestedDate is null or cannot be
      // parsed.
      date?.let { parsed -> formatGermanDate("dd.MM.yyyy", parsed) }
    }

  /**
   * Representation of the data that is meant for logging; amounts and payouts are left out.
   */
  override fun getSafeLog(): String =
     "AccountInvestmentData(" +
        "investmentIdentifier='$investmentIdentifier', " +
        "state='$state', " +
        "effectiveInterestRate='$effectiveInterestRate', " +
        "interestGuaranteeUntil='$interestGuaranteeUntil', " +
        "ownerOfReferenceIban='$ownerOfReferenceIban', " +
        "manageUrl='$manageUrl', " +
        "type=$type, " +
        "origin=$origin, " +
        "fsaLink=$fsaLink, " +
        "requestedPayouts='-no info-'" +
        "requestedAmount='-no info-'" +
        "availableAmount='no-info'"
}
