/*
 * Rebuilds a ContractDetailActionTypeLoading constant from a name read from a parcel, and creates
 * empty typed arrays for the parcel framework.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.data

import android.os.Parcel
import android.os.Parcelable

/** Restores a [ContractDetailActionTypeLoading] from its name stored in a parcel. */
internal class ContractDetailActionTypeLoadingCreator : Parcelable.Creator<ContractDetailActionTypeLoading> {
    /**
     * A null string throws NullPointerException through !!, and a name with no matching constant
     * makes valueOf throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): ContractDetailActionTypeLoading =
        ContractDetailActionTypeLoading.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<ContractDetailActionTypeLoading?> = arrayOfNulls(size)
}
