/*
 * Restores the start request by reading its one password string from the Parcel.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable

class PostPasswordResetStartRequestCreator : Parcelable.Creator<PostPasswordResetStartRequest> {

  /**
   * A null string in the Parcel fails the !! check with a NullPointerException.
   */
  override fun createFromParcel(source: Parcel): PostPasswordResetStartRequest =
      PostPasswordResetStartRequest(source.readString()!!)

  override fun newArray(size: Int): Array<PostPasswordResetStartRequest?> = arrayOfNulls(size)
}
