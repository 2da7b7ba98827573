/*
 * Rebuilds a ConfirmMoneyTransferBiometricRequest from a Parcel by reading two strings in the
 * order they were written.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcel
import android.os.Parcelable.Creator

class ConfirmMoneyTransferBiometricRequestCreator : Creator<ConfirmMoneyTransferBiometricRequest> {
    /**
     * The two reads feed the constructor arguments in order, and a null string throws
     * NullPointerException through !!.
     */
    override fun createFromParcel(source: Parcel): ConfirmMoneyTransferBiometricRequest =
        ConfirmMoneyTransferBiometricRequest(
            source.readString()!!,
            source.readString()!!
        )

    override fun newArray(size: Int): Array<ConfirmMoneyTransferBiometricRequest?> = arrayOfNulls(size)
}
