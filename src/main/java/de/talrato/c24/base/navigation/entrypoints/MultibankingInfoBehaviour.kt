package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * What the multibanking info screen does when it is left: pop the back stack or go on to the bank
 * import.
 */
enum class MultibankingInfoBehaviour : Parcelable {
    POP_BACKSTACK,
    NAVIGATE_TO_IMPORT_SCREEN;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultibankingInfoBehaviour> = MultibankingInfoBehaviourCreator()
    }
}
