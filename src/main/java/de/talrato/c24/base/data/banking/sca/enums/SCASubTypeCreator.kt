/*
 * Rebuilds SCASubType values from a parcel by reading a string and looking up the constant of that
 * name.
 */
package de.talrato.c24.base.data.banking.sca.enums

import android.os.Parcel
import android.os.Parcelable

object SCASubTypeCreator : Parcelable.Creator<SCASubType> {
    override fun createFromParcel(parcel: Parcel): SCASubType =
        SCASubType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SCASubType?> =
    arrayOfNulls(size)
}
