package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * How the account plan change flow was started: an upgrade, an upgrade opened from a deep link, or
 * a downgrade.
 */
enum class AccountPlanChangeEntryPoint : Parcelable {
    UPGRADE,
    UPGRADE_VIA_DEEPLINK,
    DOWNGRADE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPlanChangeEntryPoint> = AccountPlanChangeEntryPointCreator()
    }
}
