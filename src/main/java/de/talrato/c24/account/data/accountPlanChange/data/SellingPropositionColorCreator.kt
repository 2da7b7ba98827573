/*
 * Rebuilds a SellingPropositionColor from two strings in the order they were written.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class SellingPropositionColorCreator public constructor () : Parcelable.Creator<SellingPropositionColor> {
    /**
     * Both reads use !!, so a null string in the parcel throws.
     */
    override public fun createFromParcel(parcel: Parcel): SellingPropositionColor =
            SellingPropositionColor(parcel.readString()!!,parcel.readString()!!)

    public override fun newArray(size: Int): Array<SellingPropositionColor?> = arrayOfNulls(size)
}
