/*
 * Rebuilds a PlannedUpcomingTransactionResponse from a Parcel: first the direct debit list, then
 * the planned transaction list, each as a count followed by that many items read through the item
 * type's CREATOR.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto

import java.util.ArrayList

class PlannedUpcomingTransactionResponseCreator : Parcelable.Creator<PlannedUpcomingTransactionResponse> {
    override fun createFromParcel(parcel: Parcel): PlannedUpcomingTransactionResponse {
        // Each list is written as its size followed by its elements
        val directDebitCount = parcel.readInt()
        val directDebits = ArrayList<DirectDebitTransactionDto>(directDebitCount)
        var plannedIndex = 0
        var directDebitIndex = 0
        while (directDebitIndex != directDebitCount) {
            // The Boolean from add is ignored by let, which only yields the next index, so a count
            // of 2 reads two DTOs and stops at index 2.
            directDebitIndex = directDebits.add(DirectDebitTransactionDto.CREATOR.createFromParcel(parcel)).let { directDebitIndex + 1 }
        }
        // Read only after all direct debits, because the planned count sits right behind them in
        // the parcel.
        val plannedCount = parcel.readInt()
        val plannedTransactions = ArrayList<PlannedTransactionDto>(plannedCount)
        while (plannedIndex != plannedCount) {
            plannedIndex = plannedTransactions.add(PlannedTransactionDto.CREATOR.createFromParcel(parcel)).let { plannedIndex + 1 }
        }
        return PlannedUpcomingTransactionResponse(directDebits, plannedTransactions)
    }

    override fun newArray(size: Int): Array<PlannedUpcomingTransactionResponse?> {
        return arrayOfNulls(size)
    }
}
