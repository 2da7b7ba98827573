package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Partner feature that a single sign-on link is made for. Parcelled by name.
 */
enum class SsoFeatureType : Parcelable {
    Start,
    Cashback,
    ContractRecognition,
    ExtendedContractRecognition,
    InvestmentOffering,
    GoldClub;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SsoFeatureType> = SsoFeatureTypeCreator()
    }
}
