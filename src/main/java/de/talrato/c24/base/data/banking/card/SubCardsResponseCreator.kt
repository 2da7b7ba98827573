/*
 * Rebuilds a SubCardsResponse from a parcel: a count and that many physical cards, then a count
 * and that many virtual cards.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object SubCardsResponseCreator: Parcelable.Creator<SubCardsResponse> {
    override fun createFromParcel(source: Parcel?): SubCardsResponse {
        val physicalCards = mutableListOf<PhysicalCardDataDto>()

        // The range bound is read once before the loop, so readInt consumes only the count and not
        // one value per pass.
        for (i in 0 until source!!.readInt()){
            physicalCards.add(PhysicalCardDataDto.CREATOR.createFromParcel(source))
        }

        val virtualCards = mutableListOf<PhysicalCardDataDto>()

        for (i in 0 until source.readInt()){
            virtualCards.add(PhysicalCardDataDto.CREATOR.createFromParcel(source))
        }

        return SubCardsResponse(physicalCards, virtualCards)
    }

    override fun newArray(size: Int) = kotlin.arrayOfNulls<SubCardsResponse>(size)
}
