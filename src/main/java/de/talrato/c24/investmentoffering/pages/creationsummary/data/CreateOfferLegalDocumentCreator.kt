/*
 * Rebuilds a CreateOfferLegalDocument from a Parcel. It reads an int count, then that many docs
 * through the parcelize creator, then three nullable strings, so the read order must match the
 * order in which the fields were written.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

class CreateOfferLegalDocumentCreator : Parcelable.Creator<CreateOfferLegalDocument> {
    override fun createFromParcel(parcel: Parcel): CreateOfferLegalDocument {
        val readInt = parcel.readInt()
        // A negative count makes the ArrayList constructor throw, and a count of 0 gives an empty
        // list with no docs read.
        val arrayList = ArrayList<CreateOfferLegalDocumentDoc>(readInt)
        var i = 0
        while (i != readInt) {
            // The Boolean returned by add is discarded; let only advances the counter, so with a
            // count of 2 the loop reads exactly two docs.
            i = arrayList.add(parcelableCreator<CreateOfferLegalDocumentDoc>().createFromParcel(parcel)).let { i + 1 }
        }
        return CreateOfferLegalDocument(arrayList, parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<CreateOfferLegalDocument?> {
        return arrayOfNulls(size)
    }
}
