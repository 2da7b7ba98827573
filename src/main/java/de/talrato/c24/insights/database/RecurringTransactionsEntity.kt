/*
 * Wraps an optional list of recurring transactions under an id that defaults to 1, and writes it
 * in the order RecurringTransactionsEntityCreator reads back.
 */
package de.talrato.c24.insights.database

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity

data class RecurringTransactionsEntity(
  @JvmField
  val id: Int = 1,
  @JvmField
  val recurringTxs: List<RecurringTransactionEntity>?,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RecurringTransactionsEntity> = RecurringTransactionsEntityCreator()
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    // A flag of 0 or 1 marks a null or present list, so null and an empty list stay distinct after
    // a round trip.
    if (recurringTxs == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(recurringTxs.size)
      for (item in recurringTxs) {
        item.writeToParcel(out, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
