/*
 * Reads a UserGenericLeadPromo from a Parcel by passing one nullable string to its constructor by
 * position.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class UserGenericLeadPromoCreator : Parcelable.Creator<UserGenericLeadPromo> {
    override fun createFromParcel(parcel: Parcel) = UserGenericLeadPromo(parcel.readString())

    override fun newArray(size: Int) = arrayOfNulls<UserGenericLeadPromo?>(size)
}
