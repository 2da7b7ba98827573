/*
 * Rebuilds a PostPairingStartRequest from a Parcel by reading two strings in constructor order; a
 * null string throws.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostPairingStartRequestCreator :
  Parcelable.Creator<PostPairingStartRequest> {
  override fun createFromParcel(parcel: Parcel): PostPairingStartRequest = PostPairingStartRequest(parcel.readString()!!,
      parcel.readString()!!)

  override fun newArray(size: Int): Array<PostPairingStartRequest?> = arrayOfNulls(size)
}
