/*
 * Reads the UUID and then the password back from a Parcel to rebuild the request.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable

class PostSetUnpairedTierSecurePasswordRequestCreator :
        Parcelable.Creator<PostSetUnpairedTierSecurePasswordRequest> {

  /**
   * Both reads are asserted non-null, so a missing string throws instead of yielding a null field.
   */
  override fun createFromParcel(source: Parcel): PostSetUnpairedTierSecurePasswordRequest =
      PostSetUnpairedTierSecurePasswordRequest(source.readString()!!, source.readString()!!)

  override fun newArray(size: Int): Array<PostSetUnpairedTierSecurePasswordRequest?> = arrayOfNulls(size)
}
