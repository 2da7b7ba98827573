/*
 * Restores an IdentTypeEnum from a parcel that carries the constant's name as a string.
 */
package de.talrato.c24.base.data.videoident

import android.os.Parcel
import android.os.Parcelable

class IdentTypeEnumCreator : Parcelable.Creator<IdentTypeEnum> {
    override fun createFromParcel(parcel: Parcel): IdentTypeEnum {
        // Throws on a null or unknown name.
        return IdentTypeEnum.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<IdentTypeEnum?> {
        return arrayOfNulls(size)
    }
}
