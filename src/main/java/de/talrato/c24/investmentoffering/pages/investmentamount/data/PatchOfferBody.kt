/*
 * Request body for the offer patch call, serialised by Gson under the key investmentAmount.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PatchOfferBody(
  @SerializedName("investmentAmount")
  val investmentAmount: String
) : SafeLoggable {
  /**
   * Logs only the amount's length, so "2500" appears as investmentAmount=4.
   */
  override fun getSafeLog(): String = "PatchOfferBody(investmentAmount=${investmentAmount.length})"
}
