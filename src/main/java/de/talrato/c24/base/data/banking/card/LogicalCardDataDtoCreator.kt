/*
 * Rebuilds a LogicalCardDataDto from a parcel, reading each field in the fixed order it was
 * written, with the subtype read before the label.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object LogicalCardDataDtoCreator : Parcelable.Creator<LogicalCardDataDto>{
    override fun createFromParcel(source: Parcel?): LogicalCardDataDto {
        val id = source!!.readLong()
        val cardNumber = source.readString()
        val cardStatus =
            if(source.readInt() == 0) null else LogicalCardStatus.valueOf(source.readString()!!)
        val cardType =
            if(source.readInt() == 0) null else CardType.CREATOR.createFromParcel(source)
        val cardSubType = source.readString()
        val cardLabel = source.readString()
        // The account number has no null flag, so a null string here throws.
        val accountNumber = source.readString()!!
        val featuresSize = source.readInt()
        val features = mutableListOf<CardFeatureEnum?>()
        // Features are a count, then one flag-and-name pair per entry, so entries may be null.
        for(i in 0 until featuresSize) {
            features.add(if(source.readInt() == 0) null else CardFeatureEnum.valueOf(source.readString()!!))
        }

        return LogicalCardDataDto(id, cardNumber, cardStatus, cardType, cardSubType, cardLabel, accountNumber, features)
    }

    override fun newArray(size: Int): Array<LogicalCardDataDto?> = arrayOfNulls(size)
}
