/*
 * Rebuilds a SavingsSourceType from a Parcel by passing the read string to valueOf; a null string
 * fails the !! check.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SavingsSourceTypeCreator : Parcelable.Creator<SavingsSourceType> {
    override fun createFromParcel(parcel: Parcel): SavingsSourceType =
        SavingsSourceType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SavingsSourceType?> = arrayOfNulls(size)
}
