package de.talrato.c24.investmentoffering.pages.investmentofferingkycquestions.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The know-your-customer state the server reports with a created offer. The app reads no
 * particular state, so no constant is listed; a state sent by the server reads as null.
 */
enum class KYCState : Parcelable {
    ;

    /** Writes the constant's name, which KYCStateCreator reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KYCState> = KYCStateCreator()
    }
}
