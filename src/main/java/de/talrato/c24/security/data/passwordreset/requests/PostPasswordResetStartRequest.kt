/*
 * Carries a single password string as a Gson body under the tiersecurepassword key and as a
 * Parcelable with one field.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPasswordResetStartRequest(
    @SerializedName("tiersecurepassword")
    val tierSecurePassword: String,
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PostPasswordResetStartRequest> = PostPasswordResetStartRequestCreator()
  }

  /**
   * The only value written is the password, so the creator must read exactly one string back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tierSecurePassword)
  }

  override fun describeContents() = 0
}
