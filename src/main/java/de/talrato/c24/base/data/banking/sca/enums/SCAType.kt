package de.talrato.c24.base.data.banking.sca.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * What a strong customer authentication confirms: a payment, an update or return of one, a bank
 * consent, access to the transaction history, a confirmation of funds, or a re-legitimation.
 * Undefined stands for a request without a type. Sent, stored and parcelled by name.
 */
enum class SCAType : Parcelable {
    Payment,
    Update,
    Return,
    Consent,
    HistoryAuthorisation,
    FundsConfirmation,
    RelegiNeeded,
    Undefined;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCAType> = SCATypeCreator
    }
}
