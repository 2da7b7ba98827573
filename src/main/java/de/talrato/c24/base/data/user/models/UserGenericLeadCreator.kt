/*
 * Reads a UserGenericLead from a Parcel. The types list comes first and must be non-null, or the
 * assertion throws. Optional user data and context follow, each behind a presence int that is zero
 * for null.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class UserGenericLeadCreator : Parcelable.Creator<UserGenericLead> {
    override fun createFromParcel(parcel: Parcel) = UserGenericLead(
        types = parcel.createStringArrayList()!!,
        userData = parcel.readInt().takeIf { it != 0 }?.let { UserData.CREATOR.createFromParcel(parcel) },
        context = parcel.readInt().takeIf { it != 0 }?.let { UserGenericLeadContext.CREATOR.createFromParcel(parcel) },
    )

    override fun newArray(size: Int) = arrayOfNulls<UserGenericLead?>(size)
}
