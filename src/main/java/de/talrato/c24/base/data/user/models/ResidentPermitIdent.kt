/*
 * Identification states with a resident permit, each parcelled by writeToParcel as its constant
 * name, so renaming a constant changes what is written.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

/**
 * State of the identification with an updated resident permit.
 */
enum class ResidentPermitIdent : Parcelable {
    Created,
    SuccessfulPending,
    FraudPending,
    Successful,
    Failed;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android looks up CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResidentPermitIdent> = ResidentPermitIdentCreator()
    }
}
