/*
 * Rebuilds an InvitationErrorCode from a Parcel by reading its constant name as a string.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data

import android.os.Parcel
import android.os.Parcelable

internal class ErrorCodeCreator : Parcelable.Creator<InvitationErrorCode> {
    /**
     * A null string throws NullPointerException, and an unknown name throws
     * IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel) = InvitationErrorCode.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<InvitationErrorCode?>(size)
}
