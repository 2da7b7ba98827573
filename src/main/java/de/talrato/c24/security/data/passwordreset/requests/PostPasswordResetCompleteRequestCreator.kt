/*
 * Rebuilds the complete request from a Parcel by reading two strings in the order they were
 * written.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable

class PostPasswordResetCompleteRequestCreator : Parcelable.Creator<PostPasswordResetCompleteRequest> {

  /**
   * Both reads use !!, so a null string in the Parcel throws a NullPointerException instead of
   * producing a null field.
   */
  override fun createFromParcel(source: Parcel): PostPasswordResetCompleteRequest =
      PostPasswordResetCompleteRequest(source.readString()!!, source.readString()!!)

  override fun newArray(size: Int): Array<PostPasswordResetCompleteRequest?> = arrayOfNulls(size)
}
