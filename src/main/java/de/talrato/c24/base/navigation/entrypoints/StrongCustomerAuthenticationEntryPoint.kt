package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a strong customer authentication was opened: the start page overview, a push message, or
 * an external link. Parcelled by name.
 */
enum class StrongCustomerAuthenticationEntryPoint : Parcelable {
    OVERVIEW,
    PUSH,
    EXTERN;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrongCustomerAuthenticationEntryPoint> =
            StrongCustomerAuthenticationEntryPointCreator()
    }
}
