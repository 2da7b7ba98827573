/*
 * Restores the ident request from a Parcel in the order UUID, provider, consent.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable

class PostPasswordResetIdentRequestCreator : Parcelable.Creator<PostPasswordResetIdentRequest> {

  /**
   * Only the UUID is asserted non-null; provider may come back null, and any nonzero int counts as
   * true, so 1 yields true and 0 yields false.
   */
  override fun createFromParcel(source: Parcel): PostPasswordResetIdentRequest =
      PostPasswordResetIdentRequest(source.readString()!!, source.readString(), source.readInt() != 0)

  override fun newArray(size: Int): Array<PostPasswordResetIdentRequest?> = arrayOfNulls(size)
}
