/*
 * Rebuilds an IdentStartProvidersEnum from a parcel that carries the constant's name as a string.
 */
package de.talrato.c24.base.data.videoident

import android.os.Parcel
import android.os.Parcelable

class IdentStartProvidersEnumCreator : Parcelable.Creator<IdentStartProvidersEnum> {
    override fun createFromParcel(parcel: Parcel): IdentStartProvidersEnum {
        // A null string or an unknown name throws instead of giving a value.
        return IdentStartProvidersEnum.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<IdentStartProvidersEnum?> {
        return arrayOfNulls(size)
    }
}
