/*
 * Carries the statement-of-charges years parsed by Gson and builds a log string from each year's
 * own safe log.
 */
package de.talrato.c24.account.data.statementOfCharges

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetStatementOfChargesResponse(
  @SerializedName("statements_of_charges")
  internal val statementOfCharges: List<StatementOfChargesYearDto>?,
) : Parcelable, SafeLoggable {
  fun getStatementOfCharges(): List<StatementOfChargesYearDto>? {
    return statementOfCharges
  }

  /**
   * A null list prints as "null" and an empty list as nothing, and joinToString separates the
   * items with ", ".
   */
  override fun getSafeLog(): String {
    return "GetStatementOfChargesResponse(" +
      "statementOfCharges=${statementOfCharges?.joinToString(transform = StatementOfChargesSafeLogFunction)} )"
  }
}
