/*
 * Rebuilds a PostCreateOfferResponse from a Parcel in written order. It reads a required string, a
 * KYCState behind an int presence flag, the selected investment, two nullable strings and the
 * legal document, each nested object coming from its own creator.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import de.talrato.c24.investmentoffering.pages.investmentofferingkycquestions.data.KYCState

class PostCreateOfferResponseCreator : Parcelable.Creator<PostCreateOfferResponse> {
    override fun createFromParcel(parcel: Parcel) = PostCreateOfferResponse(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else KYCState.CREATOR.createFromParcel(parcel),
        parcelableCreator<CreateOfferSelectedInvestment>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcelableCreator<CreateOfferLegalDocument>().createFromParcel(parcel)
    )
    override fun newArray(size: Int): Array<PostCreateOfferResponse?> = arrayOfNulls(size)
}
