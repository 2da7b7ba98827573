/*
 * Rebuilds a KYCState from a parcel by reading one string and passing it to KYCState.valueOf; a
 * null string throws immediately.
 */
package de.talrato.c24.investmentoffering.pages.investmentofferingkycquestions.data

import android.os.Parcel
import android.os.Parcelable

class KYCStateCreator : Parcelable.Creator<KYCState> {
    override fun createFromParcel(parcel: Parcel): KYCState = KYCState.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<KYCState?> {
        return arrayOfNulls(size)
    }
}
