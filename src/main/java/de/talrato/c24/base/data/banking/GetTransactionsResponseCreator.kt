/*
 * Restores a GetTransactionsResponse. The Pagination is read directly with no null flag, so it
 * must always be present. A count-prefixed list of TransactionDto follows, so a count of 2 reads
 * two transactions.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto

class GetTransactionsResponseCreator : Parcelable.Creator<GetTransactionsResponse> {
  override fun createFromParcel(parcel: Parcel): GetTransactionsResponse {
    return GetTransactionsResponse(
        Pagination.CREATOR.createFromParcel(parcel),
        kotlin.collections.ArrayList<TransactionDto>().apply {
          repeat(parcel.readInt()) {
            add(TransactionDto.CREATOR.createFromParcel(parcel))
          }
        })
  }

  override fun newArray(size: Int): Array<out GetTransactionsResponse?> = arrayOfNulls(size)
}
