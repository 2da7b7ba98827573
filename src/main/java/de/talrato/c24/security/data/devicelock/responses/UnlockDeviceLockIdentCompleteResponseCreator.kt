/*
 * Rebuilds an UnlockDeviceLockIdentCompleteResponse from a Parcel in a fixed order: a boolean
 * stored as an int, a flagged enum name, a string, a nested parcelable and a flagged long. Each
 * optional value follows an int where zero means null, so the reads must keep the order in which
 * the fields were written.
 */
package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.securityLock.IdentStatusEnum

class UnlockDeviceLockIdentCompleteResponseCreator : Parcelable.Creator<UnlockDeviceLockIdentCompleteResponse> {

    override fun createFromParcel(source: Parcel): UnlockDeviceLockIdentCompleteResponse =
        UnlockDeviceLockIdentCompleteResponse(
            source.readInt() != 0,
            if (source.readInt() == 0) {
                null
            } else {
                IdentStatusEnum.valueOf(source.readString()!!)
            },
            source.readString(),
            source.readParcelable(UnlockDeviceLockIdentCompleteResponse::class.java.classLoader),
            if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }
        )

    override fun newArray(size: Int): Array<UnlockDeviceLockIdentCompleteResponse?> = arrayOfNulls(size)
}
