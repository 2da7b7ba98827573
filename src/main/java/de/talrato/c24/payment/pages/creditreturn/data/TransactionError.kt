package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Error key for the transaction of a refused transaction return ("errors.transaction"). The screen only
 * checks that an error is present, so no key is told apart; parcelled by its name.
 */
enum class TransactionError : Parcelable {
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionError> = TransactionErrorCreator()
    }
}
