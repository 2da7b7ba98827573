package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * A Single row in a table of additional information
 * @param label The label in the table
 * @param amount The value in the table
 */
data class SpecialRepaymentInformation(
  @SerializedName("label")
  val label: String,
  @SerializedName("amount")
  val amount: String
): SafeLoggable {
  /**
   * Only the label is written; the amount stays out of the log text.
   */
  override fun getSafeLog(): String =
     "SpecialRepaymentInformation(" +
      "label= $label )"
}
