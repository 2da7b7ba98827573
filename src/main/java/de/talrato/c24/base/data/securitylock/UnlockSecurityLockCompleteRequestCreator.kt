/*
 * Rebuilds an UnlockSecurityLockCompleteRequest from a Parcel, reading confirmationIdent before
 * identCode, so the writer must use the same order.
 */
package de.talrato.c24.base.data.securitylock

import android.os.Parcel
import android.os.Parcelable

object UnlockSecurityLockCompleteRequestCreator : Parcelable.Creator<UnlockSecurityLockCompleteRequest> {
    override fun createFromParcel(parcel: Parcel): UnlockSecurityLockCompleteRequest = UnlockSecurityLockCompleteRequest(
        confirmationIdent = parcel.readString(),
        identCode = parcel.readString()
    )

    /**
     * This gives the framework an array of empty slots to fill.
     */
    override fun newArray(size: Int): Array<UnlockSecurityLockCompleteRequest?> = arrayOfNulls(size)
}
