/*
 * Rebuilds a PostPairingComplete from a Parcel by reading three strings in the order written; any
 * null string throws.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostPairingCompleteCreator :
  Parcelable.Creator<PostPairingComplete> {
  override fun createFromParcel(parcel: Parcel): PostPairingComplete = PostPairingComplete(parcel.readString()!!,
      parcel.readString()!!, parcel.readString()!!)

  override fun newArray(size: Int): Array<PostPairingComplete?> = arrayOfNulls(size)
}
