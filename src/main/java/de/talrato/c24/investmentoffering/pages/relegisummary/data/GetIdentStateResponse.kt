/*
 * Gson-mapped wrapper for the ident state reply; its safe log hands off to the nested offer's own
 * reduced log.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetIdentStateResponse(
  @SerializedName("offer")
  val offer: IdentOfferState,
) : SafeLoggable {
  override fun getSafeLog(): String {
    return "GetIdentStateResponse(offer=${offer.getSafeLog()})"
  }
}
