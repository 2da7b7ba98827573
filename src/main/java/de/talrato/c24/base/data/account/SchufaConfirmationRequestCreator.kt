/*
 * Restores a SchufaConfirmationRequest, whose single boolean field is stored in the parcel as an
 * int.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

class SchufaConfirmationRequestCreator : Parcelable.Creator<SchufaConfirmationRequest> {
    override fun createFromParcel(parcel: Parcel): SchufaConfirmationRequest {
        // Any nonzero int reads as true and 0 as false.
        return SchufaConfirmationRequest(
            schufaConfirmation = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<SchufaConfirmationRequest?> {
        return arrayOfNulls(size)
    }
}
