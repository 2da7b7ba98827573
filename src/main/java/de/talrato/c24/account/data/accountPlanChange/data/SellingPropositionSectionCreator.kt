/*
 * Rebuilds a SellingPropositionSection from a headline string and a feature list, reading each
 * feature through SellingPropositionFeature.CREATOR from the same parcel.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class SellingPropositionSectionCreator public constructor () : Parcelable.Creator<SellingPropositionSection> {
    override public fun createFromParcel(parcel: Parcel): SellingPropositionSection {
        val headline: String = parcel.readString()!!
        // Unlike the other list reads here, no presence flag comes before this list, only its
        // size, so the list is never null and a size of 0 gives an empty list.
        val featuresSize: Int = parcel.readInt()
        val features: List<SellingPropositionFeature> =
            ArrayList<SellingPropositionFeature>(featuresSize).also { list ->
                repeat(featuresSize) {
                    list.add(SellingPropositionFeature.CREATOR.createFromParcel(parcel))
                }
            }
        return SellingPropositionSection(headline = headline, features = features)
    }

    public override fun newArray(size: Int): Array<SellingPropositionSection?> = arrayOfNulls(size)
}
