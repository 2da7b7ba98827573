/*
 * Rebuilds a SellingPropositionBackground from two SellingPropositionColor records read back to
 * back.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class SellingPropositionBackgroundCreator public constructor () : Parcelable.Creator<SellingPropositionBackground> {
    override public fun createFromParcel(parcel: Parcel): SellingPropositionBackground {
        val creator: Parcelable.Creator<SellingPropositionColor> = SellingPropositionColor.CREATOR
        // Kotlin evaluates arguments left to right, so the first color read fills the first
        // constructor parameter.
        return SellingPropositionBackground(creator.createFromParcel(parcel), creator.createFromParcel(parcel))
    }

    public override fun newArray(size: Int): Array<SellingPropositionBackground?> = arrayOfNulls(size)
}
