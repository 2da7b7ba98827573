/*
 * Rebuilds PocketCustomDetails in write order: an optional string, a required string, then an int
 * flag where nonzero means a PocketColor name follows.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable

class PocketCustomDetailsCreator : Parcelable.Creator<PocketCustomDetails> {

  override fun createFromParcel(parcel: Parcel): PocketCustomDetails {
    return PocketCustomDetails(
      parcel.readString(),
      parcel.readString()!!,
      parcel.readInt().let {
        if (it != 0) PocketColor.valueOf(parcel.readString()!!) else null
      }
    )
  }

  override fun newArray(size: Int): Array<PocketCustomDetails?> {
    return arrayOfNulls(size)
  }
}
