/*
 * Rebuilds an InvitationCreationErrorScreenValue from a Parcel by reading the name string written
 * for it and resolving that name with valueOf.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable Creator for [InvitationCreationErrorScreenValue]
 */
class ErrorTypeCreator : Parcelable.Creator<InvitationCreationErrorScreenValue> {
    override fun createFromParcel(parcel: Parcel): InvitationCreationErrorScreenValue {
        // A null string fails here with a NullPointerException from the not-null assertion, before
        // valueOf runs.
        return InvitationCreationErrorScreenValue.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<out InvitationCreationErrorScreenValue?> {
        // Returns an array of the requested size with every slot null; the Parcel machinery fills
        // it afterwards.
        return arrayOfNulls(size)
    }
}
