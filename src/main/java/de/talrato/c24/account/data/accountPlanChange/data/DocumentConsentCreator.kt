/*
 * Rebuilds a DocumentConsent from three strings read in the order they were written.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class DocumentConsentCreator public constructor () : Parcelable.Creator<DocumentConsent> {
    /**
     * Each read uses !!, so a null string in the parcel throws NullPointerException here.
     */
    override public fun createFromParcel(parcel: Parcel): DocumentConsent =
            DocumentConsent(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)

    public override fun newArray(size: Int): Array<DocumentConsent?> = arrayOfNulls(size)
}
