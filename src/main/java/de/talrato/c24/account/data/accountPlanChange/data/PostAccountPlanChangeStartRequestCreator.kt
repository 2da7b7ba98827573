/*
 * Rebuilds a PostAccountPlanChangeStartRequest from a single int, the only value this creator
 * reads.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class PostAccountPlanChangeStartRequestCreator public constructor () : Parcelable.Creator<PostAccountPlanChangeStartRequest> {
    /**
     * The int is passed on as it is, with no range check here.
     */
    override public fun createFromParcel(parcel: Parcel): PostAccountPlanChangeStartRequest =
            PostAccountPlanChangeStartRequest(parcel.readInt())

    public override fun newArray(size: Int): Array<PostAccountPlanChangeStartRequest?> = arrayOfNulls(size)
}
