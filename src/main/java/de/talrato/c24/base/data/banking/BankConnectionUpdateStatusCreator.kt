/*
 * Rebuilds a BankConnectionUpdateStatus from a parcel by reading the message code and then the
 * status name, in that fixed order.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable

internal class BankConnectionUpdateStatusCreator : Parcelable.Creator<BankConnectionUpdateStatus> {
    /**
     * A null status name fails at !!, and a name with no matching entry makes valueOf throw.
     */
    public override fun createFromParcel(parcel: Parcel): BankConnectionUpdateStatus =
        BankConnectionUpdateStatus(
            messageCode = parcel.readString(),
            bankConnectionStatus = BankConnectionStatus.valueOf(parcel.readString()!!),
        )

    public override fun newArray(size: Int): Array<BankConnectionUpdateStatus?> = arrayOfNulls(
        size = size,
    )
}
