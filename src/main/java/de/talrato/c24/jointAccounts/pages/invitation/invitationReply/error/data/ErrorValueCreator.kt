/*
 * Restores an ErrorScreenValue from a Parcel by reading a constant name and passing it to valueOf,
 * which throws on a null or unknown name.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data

import android.os.Parcel
import android.os.Parcelable

class ErrorValueCreator : Parcelable.Creator<ErrorScreenValue> {
    override fun createFromParcel(parcel: Parcel): ErrorScreenValue {
        return ErrorScreenValue.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ErrorScreenValue?> {
        return arrayOfNulls(size)
    }
}
