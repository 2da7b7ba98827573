/*
 * Rebuilds a PocketInformation from a Parcel by reading three ints and two strings in a fixed
 * interleaved order, then an optional interest info behind a presence marker.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable

internal class PocketInformationCreator : Parcelable.Creator<PocketInformation> {
    /**
     * Either string may come back null, because no non-null check is applied.
     */
    override fun createFromParcel(source: Parcel): PocketInformation = PocketInformation(
        maxIoe = source.readInt(),
        amountOfAssignedCards = source.readInt(),
        monthlyAmountDifference = source.readString(),
        dayOfMonth = source.readInt(),
        accountName = source.readString(),
        // A zero marker means the interest info was written as null.
        interestInfo = if (source.readInt() == 0) null else PocketInterestInfo.CREATOR.createFromParcel(source),
    )

    override fun newArray(size: Int): Array<PocketInformation?> = arrayOfNulls(size)
}
