/*
 * Pairs a reset UUID with a password string for Gson serialization under the annotated keys and
 * parcels both, with the UUID written first.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostSetUnpairedTierSecurePasswordRequest(
    @SerializedName("tiersecurepassword_reset_uuid")
    val tierSecurePasswordResetUuid: String,
    @SerializedName("tiersecurepassword")
    val tierSecurePassword: String,
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PostSetUnpairedTierSecurePasswordRequest> =
        PostSetUnpairedTierSecurePasswordRequestCreator()
  }

  /**
   * This order is the contract with the creator; because both values are strings, a mismatch would
   * not throw but would silently exchange UUID and password.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tierSecurePasswordResetUuid)
    out.writeString(tierSecurePassword)
  }

  override fun describeContents() = 0
}
