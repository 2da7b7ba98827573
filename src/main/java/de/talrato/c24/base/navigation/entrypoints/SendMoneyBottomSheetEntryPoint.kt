/*
 * A parcelable enum naming the screen the send money bottom sheet was opened from, so it can
 * travel inside a Parcel as its name.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the send money bottom sheet was opened from.
 */
enum class SendMoneyBottomSheetEntryPoint : Parcelable {
    HomeTab,
    AccountDetails,
    PocketDetails;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SendMoneyBottomSheetEntryPoint> = SendMoneyBottomSheetEntryPointCreator()
    }
}
