/*
 * Rebuilds a GetPocketResponse from a Parcel by reading its fields in a fixed order. The pocket
 * comes first, then an optional pagination, then two optional lists, each behind a presence
 * marker.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDto
import de.talrato.c24.base.data.transaction.TransactionDto

// A zero marker before an optional value means it was written as null.
class GetPocketResponseCreator : Parcelable.Creator<GetPocketResponse> {
    /**
     * Parcel values are read one after another, so reordering these reads would misalign every
     * later field.
     */
    override fun createFromParcel(parcel: Parcel): GetPocketResponse = GetPocketResponse(
        pocket = PocketDto.CREATOR.createFromParcel(parcel),
        pagination = if (parcel.readInt() == 0) null else Pagination.CREATOR.createFromParcel(parcel),
        transactionStart =
        if (parcel.readInt() == 0) {
            null
        } else {
            // After a nonzero marker, a count sets the list capacity and how many transactions are
            // read. A count of 0 gives an empty, non-null list.
            val size = parcel.readInt()
            ArrayList<TransactionDto>(
                size,
            ).apply { repeat(size) { add(TransactionDto.CREATOR.createFromParcel(parcel)) } }
        },
        transactionDueList =
        if (parcel.readInt() == 0) {
            null
        } else {
            // This list uses the same marker-then-count layout and is read last.
            val size = parcel.readInt()
            ArrayList<ScheduledTransactionDto>(
                size,
            ).apply { repeat(size) { add(ScheduledTransactionDto.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun newArray(size: Int): Array<GetPocketResponse?> = arrayOfNulls(size)
}
