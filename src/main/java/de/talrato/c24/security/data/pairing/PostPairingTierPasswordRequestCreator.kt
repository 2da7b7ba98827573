/*
 * Rebuilds a PostPairingTierPasswordRequest from a Parcel by reading two strings in constructor
 * order; either one being null throws.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostPairingTierPasswordRequestCreator :
  Parcelable.Creator<PostPairingTierPasswordRequest> {
  override fun createFromParcel(parcel: Parcel): PostPairingTierPasswordRequest =
      PostPairingTierPasswordRequest(parcel.readString()!!, parcel.readString()!!)

  override fun newArray(size: Int): Array<PostPairingTierPasswordRequest?> = arrayOfNulls(size)
}
