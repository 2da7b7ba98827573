/*
 * Carries paging metadata for a paged result as a Parcelable, with every field nullable and a log
 * form that shows all of them.
 */
package de.talrato.c24.multibanking.base.data.importbank

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Paging(
  val page: Int?,
  val perPage: Int?,
  val hasMore: Boolean?,
  val pageCount: Int?,
  val totalCount: Int?
) : Parcelable, SafeLoggable {
  /**
   * Prints all five fields, and any null value appears as the text null.
   */
  override fun getSafeLog(): String =
    
      "Paging(page=$page, perPage=$perPage, hasMore=$hasMore, pageCount=$pageCount, totalCount=$totalCount)"
}
