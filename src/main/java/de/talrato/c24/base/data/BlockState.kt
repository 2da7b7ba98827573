package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Block the server reports after failed PIN, card code or SMS checks: a temporary block that
 * ends after a wait, a login block, a lock of this device, or a security lock of the user.
 * Parcelled by name.
 */
enum class BlockState : Parcelable {
    TemporaryBlock,
    LoginBlock,
    DeviceLock,
    SecurityLock;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockState> = BlockStateCreator
    }
}
