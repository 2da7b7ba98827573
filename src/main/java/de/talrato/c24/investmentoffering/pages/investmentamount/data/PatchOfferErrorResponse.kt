/*
 * Gson model of the error list returned by the offer patch request, with a log form that shows
 * every message.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Error response of the offer patch request.
 */
internal data class PatchOfferErrorResponse(
  @SerializedName("errors")
  val errors: List<String>
) : SafeLoggable {
  /**
   * Joins the messages with commas: [a, b] logs as errors=(a,b), and an empty list logs as
   * errors=().
   */
  override fun getSafeLog(): String = "PatchOfferErrorResponse(errors=(${errors.joinToString(separator = ",")}))"
}
