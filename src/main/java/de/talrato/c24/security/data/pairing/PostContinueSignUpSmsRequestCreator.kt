/*
 * Rebuilds a PostContinueSignUpSmsRequest from a Parcel by reading a single string; a null value
 * throws at the assertion.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PostContinueSignUpSmsRequestCreator :
  Parcelable.Creator<PostContinueSignUpSmsRequest> {
  override fun createFromParcel(parcel: Parcel): PostContinueSignUpSmsRequest =
      PostContinueSignUpSmsRequest(parcel.readString()!!)

  override fun newArray(size: Int): Array<PostContinueSignUpSmsRequest?> = arrayOfNulls(size)
}
