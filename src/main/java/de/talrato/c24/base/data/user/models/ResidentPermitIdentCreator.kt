/*
 * Restores the ResidentPermitIdent enum from its constant name. An unknown name makes valueOf
 * throw, and a null name fails at the non-null assertion.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class ResidentPermitIdentCreator : Parcelable.Creator<ResidentPermitIdent> {
    override fun createFromParcel(parcel: Parcel) = ResidentPermitIdent.valueOf(parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<ResidentPermitIdent?>(size)
}
