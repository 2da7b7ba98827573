/*
 * Rebuilds a ScheduledTransactionResponse from a parcel laid out as a count and that many direct
 * debits, then a count and that many standing orders.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto

object ScheduledTransactionResponseCreator : Parcelable.Creator<ScheduledTransactionResponse> {
    /**
     * The order of reads matters because each item creator consumes its own data from the same
     * parcel, so every readInt lands right after the previous list.
     */
    override fun createFromParcel(parcel: Parcel): ScheduledTransactionResponse {
        val directDebitCount = parcel.readInt()
        // The count also sizes the list. For example, counts 2 and 0 give two direct debits and an
        // empty standing order list.
        val directDebits = buildList(directDebitCount) {
            repeat(directDebitCount) {
                add(DirectDebitTransactionDto.CREATOR.createFromParcel(parcel))
            }
        }
        val standingOrderCount = parcel.readInt()
        val standingOrders = buildList(standingOrderCount) {
            repeat(standingOrderCount) {
                add(ScheduledTransactionDto.CREATOR.createFromParcel(parcel))
            }
        }
        return ScheduledTransactionResponse(directDebits, standingOrders)
    }

    override fun newArray(size: Int): Array<ScheduledTransactionResponse?> =
        arrayOfNulls(size)
}
