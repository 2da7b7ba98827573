/*
 * Rebuilds a GetCardResponse from a parcel by reading each field in a fixed order that must match
 * how it was written.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object GetCardResponseCreator : Parcelable.Creator<GetCardResponse> {
    override fun createFromParcel(source: Parcel?): GetCardResponse {
        val id = source!!.readLong()
        val cardNumber = source.readString()
        // Nullable enums use an int flag: 0 means null with nothing more to read, and any other
        // value is followed by the constant's name.
        val cardStatus = if(source.readInt() == 0) null else LogicalCardStatus.valueOf(source.readString()!!)
        val cardType = if(source.readInt() == 0) null else CardType.CREATOR.createFromParcel(source)
        val cardLabel = source.readString()
        val cardSource = if(source.readInt() == 0) null else CardIssuerSource.valueOf(source.readString()!!)
        val cardSubType = source.readString()
        val accountNumber = source.readString()!!
        val subCards = if(source.readInt() == 0) null else SubCardsResponse.CREATOR.createFromParcel(source)
        val featuresSize = source.readInt()
        val features = mutableListOf<CardFeatureEnum?>()
        // Each feature carries its own flag, so count 2 with flags 1 and 0 gives one feature
        // followed by null.
        for(i in 0 until featuresSize) {
            features.add(if(source.readInt() == 0) null else CardFeatureEnum.valueOf(source.readString()!!))
        }

        return GetCardResponse(id, cardNumber, cardStatus, cardType, cardLabel, cardSource, cardSubType, accountNumber, subCards, features)
    }

    override fun newArray(size: Int) = kotlin.arrayOfNulls<GetCardResponse>(size)
}
