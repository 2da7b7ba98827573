/*
 * Parcelable creator that rebuilds a PlannedTransactionTransferData from a Parcel and allocates
 * arrays of it.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcel
import android.os.Parcelable

class PlannedTransactionTransferDataCreator : Parcelable.Creator<PlannedTransactionTransferData> {
    override fun createFromParcel(parcel: Parcel): PlannedTransactionTransferData {
        // Reads a string, an int as a boolean (any nonzero is true), a string and a double; a null
        // string throws.
        return PlannedTransactionTransferData(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readDouble()
        )
    }

    override fun newArray(size: Int): Array<PlannedTransactionTransferData?> {
        return arrayOfNulls(size)
    }
}
