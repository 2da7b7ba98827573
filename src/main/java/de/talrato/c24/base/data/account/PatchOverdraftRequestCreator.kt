/*
 * Restores a PatchOverdraftRequest from a parcel and allocates typed arrays for the platform.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

class PatchOverdraftRequestCreator : Parcelable.Creator<PatchOverdraftRequest> {
    override fun createFromParcel(parcel: Parcel): PatchOverdraftRequest {
        // The active flag is an int where any nonzero value means true, so 1 gives true and 0
        // gives false; the limit string must be present.
        return PatchOverdraftRequest(
            active = parcel.readInt() != 0,
            activeLimit = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PatchOverdraftRequest?> {
        return arrayOfNulls(size)
    }
}
