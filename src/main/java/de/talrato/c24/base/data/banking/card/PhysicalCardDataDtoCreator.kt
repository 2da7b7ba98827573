/*
 * Rebuilds a PhysicalCardDataDto from a Parcel by reading eleven constructor values in fixed
 * order: a long, then strings, with the two nullable enums and the feature list each preceded by
 * an int marker where 0 means null. Enums travel as names and are restored with valueOf. Any shift
 * in read order misaligns every later field.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.CardColorEnum

class PhysicalCardDataDtoCreator : Parcelable.Creator<PhysicalCardDataDto?> {
    override fun createFromParcel(parcel: Parcel): PhysicalCardDataDto {
        return PhysicalCardDataDto(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PhysicalCardStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CardColorEnum.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Size followed by one null marker and name per element
                val size = parcel.readInt()
                val list = ArrayList<CardFeatureEnum?>(size)
                for (i in 0 until size) {
                    // For example, a list [null, X] reads as marker 1, size 2, then 0 for the null
                    // element, then 1 and "X".
                    list.add(if (parcel.readInt() == 0) null else CardFeatureEnum.valueOf(parcel.readString()!!))
                }
                list
            })
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<PhysicalCardDataDto?> {
        return arrayOfNulls(size)
    }
}
