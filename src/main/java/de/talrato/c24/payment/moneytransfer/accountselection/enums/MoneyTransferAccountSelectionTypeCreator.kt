/*
 * Rebuilds a MoneyTransferAccountSelectionType from a parcel by reading the stored constant name;
 * a null string throws at the non-null assertion, and an unknown name makes valueOf throw.
 */
package de.talrato.c24.payment.moneytransfer.accountselection.enums

import android.os.Parcel
import android.os.Parcelable

class MoneyTransferAccountSelectionTypeCreator : Parcelable.Creator<MoneyTransferAccountSelectionType> {

    override fun createFromParcel(parcel: Parcel): MoneyTransferAccountSelectionType {
        return MoneyTransferAccountSelectionType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<out MoneyTransferAccountSelectionType?> {
        return arrayOfNulls(size)
    }
}
