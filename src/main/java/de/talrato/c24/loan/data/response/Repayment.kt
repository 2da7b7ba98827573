package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName

/**
 * A repayment
 *
 * @param payerName  the name of the payer
 * @param date       the date of repayment
 * @param type       the type of repayment
 * @param bankName   the name of bank
 * @param amount     amount of the paid amount
 */
data class Repayment(
  @SerializedName("payerName")
  var payerName: String,
  @SerializedName("date")
  var date: String,
  @SerializedName("type")
  var type: RepaymentType?,
  @SerializedName("bankName")
  var bankName: String,
  @SerializedName("amount")
  var amount: String
)
