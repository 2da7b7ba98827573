package de.talrato.c24.account.pages.interestCenter.data.month

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Contains the interest and tax details of a month.
 * Use [toEntity] to turn the data into an [InterestCenterMonthEntity] for a given year and month.
 *
 * @param interestReceivedGross the total gross interest of all [InterestCenterAccount]s
 * @param interestReceivedNet the total net interest of all [InterestCenterAccount]s
 * @param taxes contains the taxes of all accounts listed by tax type
 * @param accounts contains all interest bearing accounts
 *
 */
data class InterestCenterMonthDto(
    @SerializedName("interest_received_gross")
    val interestReceivedGross: String,
    @SerializedName("interest_received_net")
    val interestReceivedNet: String,
    @SerializedName("taxes")
    val taxes: List<InterestCenterTax>,
    @SerializedName("accounts")
    val accounts: List<InterestCenterAccount>
) : SafeLoggable {
  /**
   * Year and month are not part of the response and come from the caller; arguments are
   * positional, so they must follow the entity's constructor order.
   */
  internal fun toEntity(year: String, month: String) = InterestCenterMonthEntity(year, month, interestReceivedGross, interestReceivedNet, taxes, accounts)

  /**
   * Only logs whether the totals are present and how many taxes and accounts there are, never
   * amounts or account details.
   */
  override fun getSafeLog(): String =
     "InterestCenterMonthDto(hasInterestReceivedGross='${interestReceivedGross.isNotBlank()}', " +
        "hasInterestReceivedNet='${interestReceivedNet.isNotBlank()}', " +
        "taxCount=${taxes.size}, " +
        "accountCount=${accounts.size})"
}
