/*
 * Rebuilds a PostContinueSignUp from a Parcel by reading three strings in constructor order; any
 * null string throws.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostContinueSignUpCreator :
  Parcelable.Creator<PostContinueSignUp> {
  override fun createFromParcel(parcel: Parcel): PostContinueSignUp = PostContinueSignUp(parcel.readString()!!,
      parcel.readString()!!, parcel.readString()!!)

  override fun newArray(size: Int): Array<PostContinueSignUp?> = arrayOfNulls(size)
}
