package de.talrato.c24.investmentoffering.pages.creationsummary.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.investmentoffering.pages.investmentofferingkycquestions.data.KYCState

class PostCreateOfferResponseCreator : Parcelable.Creator<PostCreateOfferResponse> {
    /**
     * The read order must mirror the write order. The KYCState comes second, after an int flag.
     */
    override fun createFromParcel(parcel: Parcel) = PostCreateOfferResponse(
        parcel.readString(),
        if (parcel.readInt() == 0) null else KYCState.CREATOR.createFromParcel(parcel),
        CreateOfferSelectedInvestment.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        CreateOfferLegalDocument.CREATOR.createFromParcel(parcel)
    )
    override fun newArray(size: Int): Array<PostCreateOfferResponse?> = arrayOfNulls(size)
}
