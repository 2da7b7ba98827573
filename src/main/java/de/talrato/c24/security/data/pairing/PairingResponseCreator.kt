/*
 * Rebuilds a PairingResponse from a Parcel, reading fields in the exact order the writer must have
 * used.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.data.DeviceLockReason

class PairingResponseCreator :
  Parcelable.Creator<PairingResponse> {
  /**
   * Booleans are ints where nonzero means true. Each nullable field reads a presence int first: 0
   * gives null and skips the value. The lock reason is read as a name and passed to
   * DeviceLockReason.valueOf.
   */
  override fun createFromParcel(parcel: Parcel): PairingResponse = PairingResponse(parcel.readInt() != 0,
      parcel.readParcelable<BlockState>(PairingResponse::class.java.classLoader), if (parcel.readInt() ==
        0) null else parcel.readLong(), parcel.readParcelable<CardMessageEnum>(PairingResponse::class.java.classLoader),
      parcel.readString(), parcel.readInt() != 0, if (parcel.readInt() == 0) null else DeviceLockReason.valueOf(parcel.readString()!!),
      parcel.readInt())

  override fun newArray(size: Int): Array<PairingResponse?> = arrayOfNulls(size)
}
