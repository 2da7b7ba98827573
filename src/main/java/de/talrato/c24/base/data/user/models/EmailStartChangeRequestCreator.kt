/*
 * Rebuilds an EmailStartChangeRequest from a parcel holding a single nullable email string;
 * newArray returns a null-filled array of the requested size.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class EmailStartChangeRequestCreator : Parcelable.Creator<EmailStartChangeRequest> {
    override fun createFromParcel(source: Parcel) =
        EmailStartChangeRequest(
            email = source.readString()
        )

    override fun newArray(size: Int): Array<EmailStartChangeRequest?> = arrayOfNulls(size)
}
