/*
 * Rebuilds an UnlockSecurityLockStartResponse from a Parcel in a fixed order: the result as an
 * int, the unlock uuid, the block state, then a flag that may be followed by blockedUntil.
 */
package de.talrato.c24.base.data.securitylock

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.BlockState

object UnlockSecurityLockStartResponseCreator : Parcelable.Creator<UnlockSecurityLockStartResponse> {
    override fun createFromParcel(parcel: Parcel): UnlockSecurityLockStartResponse = UnlockSecurityLockStartResponse(
        result = parcel.readInt() != 0,
        securityLockUnlockUuid = parcel.readString()!!,
        blockState = parcel.readParcelable<BlockState>(UnlockSecurityLockStartResponse::class.java.classLoader),
        blockedUntil = when (parcel.readInt()) {
            // A leading int flags blockedUntil. When it is 0, no long follows and the value is
            // null.
            0 -> null
            else -> parcel.readLong()
        }
    )

    override fun newArray(size: Int): Array<UnlockSecurityLockStartResponse?> = arrayOfNulls(size)
}
