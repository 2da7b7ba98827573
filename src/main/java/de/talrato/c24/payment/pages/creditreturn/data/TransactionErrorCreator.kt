/*
 * Restores a TransactionError constant from the name stored as a string in the parcel, so an
 * unknown name makes valueOf throw.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcel
import android.os.Parcelable

class TransactionErrorCreator : Parcelable.Creator<TransactionError> {
    override fun createFromParcel(parcel: Parcel): TransactionError {
        return TransactionError.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<TransactionError?> {
        return arrayOfNulls(size)
    }
}
