package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * A dto class that holds additional payment information
 *
 * @param title               title of additional payment
 * @param subTitle            subtitle of additional payment
 * @param additionalInformation List of rows contained in table
 * @param maxAmountWithoutFee The maximum amount of additional payment without a fee, if any
 * @param hint A hint
 */
data class SpecialRepaymentDto(
  @SerializedName("title")
  val title: String,
  @SerializedName("subtitle")
  val subTitle: String,
  @SerializedName("additionalInformation")
  val additionalInformation: List<SpecialRepaymentInformation>,
  @SerializedName("maxAmountWithoutFee")
  val maxAmountWithoutFee: String?,
  @SerializedName("hint")
  val hint: String?
  ) : SafeLoggable {
  /**
   * Built by hand so that only title, subtitle, row labels and hint reach the log. Each row goes
   * through its own safeLog, so row amounts and maxAmountWithoutFee are never written.
   */
  override fun getSafeLog(): String =
     "SpecialRepaymentDto(" +
      "title= $title, " +
      "subTitle= $subTitle," +
      "additionalInformation= ${additionalInformation.joinToString(transform = SpecialRepaymentInformationSafeLogMapper )}" +
      "hint= $hint )"
}
