/*
 * Gson-mapped ident summary reply that carries the screen's title, subtitle and chosen investment.
 * Its safe log prints both texts and hands the investment off to that object's own safe log.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.investmentoffering.pages.creationsummary.data.CreateOfferSelectedInvestment

data class GetIdentSummaryResponse(
  @SerializedName("title")
  val title: String,

  @SerializedName("subtitle")
  val subtitle: String,

  @SerializedName("selectedInvestment")
  val selectedInvestment: CreateOfferSelectedInvestment,
): SafeLoggable {
  override fun getSafeLog(): String {
    return "GetIdentSummaryResponse(title=$title, subtitle=$subtitle, selectedInvestment=${selectedInvestment.getSafeLog()})"
  }
}
