/*
 * Rebuilds a SellingPropositionIcon from two nullable strings, reading fontAwesome first and then
 * asset.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class SellingPropositionIconCreator public constructor () : Parcelable.Creator<SellingPropositionIcon> {
    /**
     * Nulls are accepted here, which matches the nullable fields of the model.
     */
    override public fun createFromParcel(parcel: Parcel): SellingPropositionIcon =
            SellingPropositionIcon(parcel.readString(),parcel.readString())

    public override fun newArray(size: Int): Array<SellingPropositionIcon?> = arrayOfNulls(size)
}
