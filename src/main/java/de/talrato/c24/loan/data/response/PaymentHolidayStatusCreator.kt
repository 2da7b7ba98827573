/*
 * Rebuilds a PaymentHolidayStatus from a Parcel by reading the enum constant's name as a string.
 */
package de.talrato.c24.loan.data.response

import android.os.Parcel
import android.os.Parcelable

class PaymentHolidayStatusCreator : Parcelable.Creator<PaymentHolidayStatus> {
    /**
     * A null string fails at !!, and a name that matches no constant makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel) = PaymentHolidayStatus.valueOf(parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<PaymentHolidayStatus>(size)
}
