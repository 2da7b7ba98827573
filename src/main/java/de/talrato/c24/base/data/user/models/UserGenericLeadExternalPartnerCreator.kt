/*
 * Reads a UserGenericLeadExternalPartner as two nullable strings, id before reference, which must
 * match the order in which they sit in the parcel.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class UserGenericLeadExternalPartnerCreator : Parcelable.Creator<UserGenericLeadExternalPartner> {
    override fun createFromParcel(parcel: Parcel) = UserGenericLeadExternalPartner(
        id = parcel.readString(),
        reference = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<UserGenericLeadExternalPartner?>(size)
}
