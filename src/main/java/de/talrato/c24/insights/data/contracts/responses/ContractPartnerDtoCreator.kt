/*
 * Rebuilds a ContractPartnerDto from a Parcel and allocates arrays of it, acting as its
 * Parcelable.Creator.
 */
package de.talrato.c24.insights.data.contracts.responses

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.GraphicUrl

class ContractPartnerDtoCreator : Parcelable.Creator<ContractPartnerDto> {
    override fun createFromParcel(parcel: Parcel): ContractPartnerDto {
        // Reads a GraphicUrl and then two strings; a Parcel is read in the order it was written,
        // so changing this order shifts every field.
        return ContractPartnerDto(
            parcel.readParcelable<GraphicUrl>(ContractPartnerDto::class.java.classLoader),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ContractPartnerDto?> {
        return arrayOfNulls(size)
    }
}
