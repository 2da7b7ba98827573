/*
 * Maps one JSON year entry with Gson and keeps its fields private, so toEntity and a log string
 * are the only ways to read them.
 */
package de.talrato.c24.account.data.statementOfCharges

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementOfChargesYearDto(
  @SerializedName("year")
  private val year: String,
  @SerializedName("file_name")
  private val filename: String,
) : Parcelable, SafeLoggable {
  /**
   * Copies year and filename into a new entity, in the same order.
   */
  fun toEntity(): StatementOfChargesYearEntity {
    return StatementOfChargesYearEntity(year, filename)
  }

  override fun getSafeLog(): String {
    return "StatementOfChargesYearDto(year = $year , filename = $filename  )"
  }
}
