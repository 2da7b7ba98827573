/*
 * A parcelable enum naming the screen the balance alarm flow was opened from, written to a parcel
 * by its name.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the balance alarm screens were opened from.
 */
enum class BalanceAlarmEntryPoint : Parcelable {
    More,
    AccountSettings,
    GlobalSearch;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant's name is written, so the creator has to read back exactly this one
        // string.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceAlarmEntryPoint> = BalanceAlarmEntryPointCreator()
    }
}
