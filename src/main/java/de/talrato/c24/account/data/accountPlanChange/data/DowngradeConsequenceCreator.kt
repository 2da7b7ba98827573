/*
 * Rebuilds a DowngradeConsequence from two nullable strings read in the order they were written.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class DowngradeConsequenceCreator public constructor () : Parcelable.Creator<DowngradeConsequence> {
    /**
     * Unlike DocumentConsent, null strings pass through here without throwing.
     */
    override public fun createFromParcel(parcel: Parcel): DowngradeConsequence =
            DowngradeConsequence(parcel.readString(),parcel.readString())

    public override fun newArray(size: Int): Array<DowngradeConsequence?> = arrayOfNulls(size)
}
