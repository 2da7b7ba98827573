/*
 * Rebuilds a PostPairingCardCodeRequest from a Parcel by reading two strings in constructor order;
 * a null string throws.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostPairingCardCodeRequestCreator :
  Parcelable.Creator<PostPairingCardCodeRequest> {
  override fun createFromParcel(parcel: Parcel): PostPairingCardCodeRequest =
      PostPairingCardCodeRequest(parcel.readString()!!, parcel.readString()!!)

  override fun newArray(size: Int): Array<PostPairingCardCodeRequest?> = arrayOfNulls(size)
}
