/*
 * Reads a ResidentPermitStatus in which status sits behind a presence int and is stored as its
 * enum constant name, so a zero flag gives null and no name is read. Two nullable strings follow.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class ResidentPermitStatusCreator : Parcelable.Creator<ResidentPermitStatus> {
    override fun createFromParcel(parcel: Parcel) = ResidentPermitStatus(
        status = parcel.readInt().takeIf { it != 0 }?.let { ResidentPermitStatus.ResidentPermitStatusName.valueOf(parcel.readString()!!) },
        verifiedBy = parcel.readString(),
        date = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<ResidentPermitStatus?>(size)
}
