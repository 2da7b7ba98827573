/*
 * Holds a statement year and file name, parcelled by parcelize, plus a mutable flag.
 */
package de.talrato.c24.account.data.statementOfCharges

import android.os.Parcelable

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementOfChargesYearEntity(
  @JvmField
  val year: String,
  @JvmField
  val filename: String,
) : Parcelable,
  SafeLoggable {
  /**
   * The flag is not parcelled, so it reads false after unparcelling, and as a body property it is
   * left out of equals and hashCode.
   */
  @IgnoredOnParcel
  var flag: Boolean = false

  override fun getSafeLog(): String {
    return "StatementOfChargesYearEntity(year = $year , filename = $filename  )"
  }
}
