package de.talrato.c24.base.data.banking.startPageOnboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * Onboarding tiles of the start page; each is shown until it is dismissed or was shown.
 */
enum class StartPageOnboardingEntityType : Parcelable {
    Pocket,
    Cashback,
    Girocard,
    GooglePay,
    TaxExemption,
    AccountChangeService;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartPageOnboardingEntityType> = StartPageOnboardingEntityTypeCreator()
    }
}
