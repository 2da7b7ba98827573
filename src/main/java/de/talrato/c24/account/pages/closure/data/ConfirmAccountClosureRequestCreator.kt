/*
 * Rebuilds a ConfirmAccountClosureRequest from a Parcel by reading three strings in a fixed order
 * and passing them positionally to the constructor. The parcel must hold them in that order, and a
 * null string throws.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcel
import android.os.Parcelable

object ConfirmAccountClosureRequestCreator : Parcelable.Creator<ConfirmAccountClosureRequest> {
    override fun createFromParcel(parcel: Parcel): ConfirmAccountClosureRequest {
        val closureToken = parcel.readString()!!
        val reasonCode = parcel.readString()!!
        val otpCode = parcel.readString()!!
        return ConfirmAccountClosureRequest(closureToken, reasonCode, otpCode)
    }

    override fun newArray(size: Int) = arrayOfNulls<ConfirmAccountClosureRequest>(size)
}
