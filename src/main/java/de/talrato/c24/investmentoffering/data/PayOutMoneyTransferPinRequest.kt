/*
 * Pay-out request that Gson serializes under the snake_case names in its annotations.
 */
package de.talrato.c24.investmentoffering.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PayOutMoneyTransferPinRequest(
  @SerializedName("amount")
  val amount: String,
  @SerializedName("account_number")
  val accountNumber: String,
  @SerializedName("investment_id")
  val investmentId: String,
  @SerializedName("pin")
  val pin: String,
) : SafeLoggable {
  /**
   * The log text carries only the length of amount, never the account number, investment id or
   * pin; for example, "12.50" gives amount=5.
   */
  override fun getSafeLog() = "MoneyTransferRequest(amount=${amount.length}"
}
