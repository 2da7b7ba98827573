/*
 * Restores an UpdateSimilarTransactionsResponse from a Parcel. The Pagination comes first and is
 * read with no null flag. It is followed by an int count and that many TransactionDto entries,
 * which is the same layout GetTransactionsResponseCreator reads.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto

class UpdateSimilarTransactionsResponseCreator
  : Parcelable.Creator<UpdateSimilarTransactionsResponse> {
  override fun createFromParcel(parcel: Parcel): UpdateSimilarTransactionsResponse {
    return UpdateSimilarTransactionsResponse(
        Pagination.CREATOR.createFromParcel(parcel),
        kotlin.collections.ArrayList<TransactionDto>().apply {
          repeat(parcel.readInt()) {
            add(TransactionDto.CREATOR.createFromParcel(parcel))
          }
        })
  }

  override fun newArray(size: Int): Array<out UpdateSimilarTransactionsResponse?> =
      arrayOfNulls(size)
}
