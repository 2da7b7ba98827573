/*
 * Rebuilds a CreateOfferLegalDocumentDoc from two nullable strings read in the order they were
 * written, and newArray hands the Parcelable machinery an array of the requested size filled with
 * nulls.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import android.os.Parcel
import android.os.Parcelable

class CreateOfferLegalDocumentDocCreator : Parcelable.Creator<CreateOfferLegalDocumentDoc> {
    override fun createFromParcel(parcel: Parcel) = CreateOfferLegalDocumentDoc(
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<CreateOfferLegalDocumentDoc?> {
        return arrayOfNulls(size)
    }
}
