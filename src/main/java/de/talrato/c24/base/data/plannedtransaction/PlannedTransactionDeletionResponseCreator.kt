/*
 * Rebuilds a PlannedTransactionDeletionResponse from a Parcel by reading a single int, and makes
 * typed arrays for Android's Parcelable machinery.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcel
import android.os.Parcelable

class PlannedTransactionDeletionResponseCreator : Parcelable.Creator<PlannedTransactionDeletionResponse> {
    override fun createFromParcel(source: Parcel): PlannedTransactionDeletionResponse {
        // Any nonzero int reads as true and 0 reads as false.
        return PlannedTransactionDeletionResponse(source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<PlannedTransactionDeletionResponse?> {
        return arrayOfNulls(size)
    }
}
