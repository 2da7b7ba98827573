/*
 * Reads a UserGenericLeadContext whose two parts, external partner and promo, are each optional.
 * An int flag of zero leaves that part null; otherwise the part's own CREATOR reads it.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class UserGenericLeadContextCreator : Parcelable.Creator<UserGenericLeadContext> {
    override fun createFromParcel(parcel: Parcel) = UserGenericLeadContext(
        externalPartner = parcel.readInt().takeIf { it != 0 }?.let { UserGenericLeadExternalPartner.CREATOR.createFromParcel(parcel) },
        promo = parcel.readInt().takeIf { it != 0 }?.let { UserGenericLeadPromo.CREATOR.createFromParcel(parcel) },
    )

    override fun newArray(size: Int) = arrayOfNulls<UserGenericLeadContext?>(size)
}
