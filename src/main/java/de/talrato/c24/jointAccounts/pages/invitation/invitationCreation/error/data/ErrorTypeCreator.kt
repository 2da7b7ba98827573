package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable Creator for [ErrorType]
 */
class ErrorTypeCreator : Parcelable.Creator<ErrorType> {
    override fun createFromParcel(parcel: Parcel): ErrorType {
        // Reads the enum constant name; a null string or an unknown name throws instead of
        // producing a value.
        return ErrorType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<out ErrorType?> {
        return arrayOfNulls(size)
    }
}
