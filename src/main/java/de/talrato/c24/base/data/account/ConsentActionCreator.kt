/*
 * Restores a ConsentAction from three nullable strings read from a parcel.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels [ConsentAction].
 */
class ConsentActionCreator : Parcelable.Creator<ConsentAction> {
    override fun createFromParcel(parcel: Parcel): ConsentAction {
        // Reads message, link and button text in that order; a null written for any of them comes
        // back as null.
        return ConsentAction(
            actionMessage = parcel.readString(),
            actionLink = parcel.readString(),
            continueButtonText = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ConsentAction?> {
        return arrayOfNulls(size)
    }
}
