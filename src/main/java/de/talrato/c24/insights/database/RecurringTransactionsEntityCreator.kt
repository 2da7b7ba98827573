/*
 * Reads a RecurringTransactionsEntity back from a Parcel in writeToParcel's order: the id, the
 * null flag, then the count and the transactions.
 */
package de.talrato.c24.insights.database

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity
import kotlinx.parcelize.parcelableCreator

class RecurringTransactionsEntityCreator : Parcelable.Creator<RecurringTransactionsEntity> {
  override fun createFromParcel(parcel: Parcel): RecurringTransactionsEntity {
    val id = parcel.readInt()
    // A flag of 0 restores null without reading a count, and any other value reads one, so a flag
    // of 1 followed by 3 reads three transactions.
    val recurringTxs = if (parcel.readInt() == 0) {
      null
    } else {
      MutableList(parcel.readInt()) {
        parcelableCreator<RecurringTransactionEntity>().createFromParcel(parcel)
      }
    }
    return RecurringTransactionsEntity(id, recurringTxs)
  }

  override fun newArray(size: Int): Array<RecurringTransactionsEntity?> {
    return arrayOfNulls(size)
  }
}
