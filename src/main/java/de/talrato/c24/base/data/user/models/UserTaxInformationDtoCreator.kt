/*
 * Reads a UserTaxInformationDto whose only field is an optional string map. A zero presence int
 * yields null. Otherwise an entry count follows, and that many key and value string pairs are read
 * into a map that keeps insertion order.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class UserTaxInformationDtoCreator : Parcelable.Creator<UserTaxInformationDto> {
    override fun createFromParcel(parcel: Parcel) = UserTaxInformationDto(
        // Presence flag first, then the number of entries
        taxInformation = parcel.readInt()
            .takeIf { it != 0 }
            ?.let {
                val size = parcel.readInt()
                LinkedHashMap<String, String>(size).apply { repeat(size) { put(parcel.readString()!!, parcel.readString()!!) } }
            },
    )

    override fun newArray(size: Int) = arrayOfNulls<UserTaxInformationDto?>(size)
}
