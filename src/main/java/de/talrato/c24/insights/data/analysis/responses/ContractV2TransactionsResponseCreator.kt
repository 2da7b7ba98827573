/*
 * Rebuilds a ContractV2TransactionsResponse from a Parcel by reading a count-prefixed transaction
 * list and then an optional paging block, in the order they were written.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.insights.data.contracts.data.ContractTransactionDto
import kotlinx.parcelize.parcelableCreator

object ContractV2TransactionsResponseCreator : Parcelable.Creator<ContractV2TransactionsResponse> {
    override fun createFromParcel(parcel: Parcel) = ContractV2TransactionsResponse(
        transactions = mutableListOf<ContractTransactionDto>().apply {
            // The leading int is the element count, so a count of 0 yields an empty list, never
            // null.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ContractTransactionDto>().createFromParcel(parcel))
            }
        },
        paging = with(parcel) {
            // A 0 flag means no paging follows, and any other value means a FinancialDataPaging
            // comes next.
            if (readInt() == 0) null else parcelableCreator<FinancialDataPaging>().createFromParcel(parcel)
        },
    )

    override fun newArray(size: Int): Array<ContractV2TransactionsResponse?> = arrayOfNulls(size)
}
