/*
 * Rebuilds a PostPairingPinRequest from a Parcel by reading two strings in constructor order; a
 * null string throws.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostPairingPinRequestCreator :
  Parcelable.Creator<PostPairingPinRequest> {
  override fun createFromParcel(parcel: Parcel): PostPairingPinRequest = PostPairingPinRequest(parcel.readString()!!,
      parcel.readString()!!)

  override fun newArray(size: Int): Array<PostPairingPinRequest?> = arrayOfNulls(size)
}
