/*
 * Rebuilds a CashbackCreditsAndCancellationsDto from a Parcel by reading points, an optional limit
 * value, a date, two transaction lists and an optional transferable-points value. Each read
 * consumes the next bytes, so this sequence must match the order in which the object was written.
 * Each nested transaction is read by CashbackPointsTransactionDto.CREATOR.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class `CashbackCreditsAndCancellationsDtoCreator` : Parcelable.Creator<CashbackCreditsAndCancellationsDto> {
  override fun createFromParcel(parcel: Parcel): CashbackCreditsAndCancellationsDto {
    val points = parcel.readInt()
    // A nullable Int is stored as a presence flag and then the value. A flag of 0 yields null and
    // reads nothing more; any other flag reads the next Int.
    val maxPointsLimitReached = if (parcel.readInt() == 0) {
        null
    } else {
        parcel.readInt()
    
    }
    // A null Date written to the Parcel comes back as null here.
    val date = parcel.readSerializable() as Date?
    // Each list is written as its size followed by its elements.
    val transactionsSize = parcel.readInt()
    val transactions = kotlin.collections.ArrayList<de.talrato.c24.base.data.cashback.CashbackPointsTransactionDto>(transactionsSize).apply {
      for (i in 0 until transactionsSize) {
        this += CashbackPointsTransactionDto.CREATOR.createFromParcel(parcel)
      }
    }
    val lastMonthTransactionsSize = parcel.readInt()
    val lastMonthTransactions = kotlin.collections.ArrayList<de.talrato.c24.base.data.cashback.CashbackPointsTransactionDto>(lastMonthTransactionsSize).apply {
      for (i in 0 until lastMonthTransactionsSize) {
        this += CashbackPointsTransactionDto.CREATOR.createFromParcel(parcel)
      }
    }
    val actualTransferablePoints = if (parcel.readInt() == 0) {
        null
    } else {
        parcel.readInt()
    
    }
    return CashbackCreditsAndCancellationsDto(
      points,
      maxPointsLimitReached,
      date,
      transactions,
      lastMonthTransactions,
      actualTransferablePoints,
    )
  }

  override fun newArray(size: Int): Array<CashbackCreditsAndCancellationsDto?> = arrayOfNulls(size)
}
