/*
 * Rebuilds SCAType values from a parcel by reading a string and looking up the constant of that
 * name.
 */
package de.talrato.c24.base.data.banking.sca.enums

import android.os.Parcel
import android.os.Parcelable

object SCATypeCreator : Parcelable.Creator<SCAType> {
    override fun createFromParcel(parcel: Parcel): SCAType =
        SCAType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SCAType?> =
    arrayOfNulls(size)
}
