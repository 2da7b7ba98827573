package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentStatus

/**
 * Creator class for generating instances of [InstantPaymentData] from a [Parcel] and
 * for initializing arrays of [InstantPaymentData].
 *
 * It reads strings, booleans and an enum from the parcel to reconstruct the
 * properties of an [InstantPaymentData] object.
 */
class InstantPaymentParcelCreator : Parcelable.Creator<InstantPaymentData> {
    /**
     * Values must be read in the order they were written. A null status string throws
     * NullPointerException, and an unknown name throws IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): InstantPaymentData {
        return InstantPaymentData(
            id = parcel.readString(),
            instructedId = parcel.readString(),
            isChecked = parcel.readInt() != 0,
            isEnabled = parcel.readInt() != 0,
            status = InstantPaymentStatus.valueOf(parcel.readString()!!)
        )
    }

    /**
     * Slots start as null until filled.
     */
    override fun newArray(size: Int): Array<InstantPaymentData?> {
        return arrayOfNulls(size)
    }
}
