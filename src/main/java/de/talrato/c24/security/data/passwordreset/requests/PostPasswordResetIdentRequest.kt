/*
 * Carries a reset UUID, an optional provider and a video-ident consent flag as a Gson body and as
 * a Parcelable, with the field order shared with its creator.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPasswordResetIdentRequest(
    @SerializedName("tiersecurepassword_reset_uuid")
    val tierSecurePasswordResetUuid: String,
    @SerializedName("provider")
    val provider: String? = "idnow_autoident",
    @SerializedName("video_ident_consent")
    val videoIdentConsent: Boolean,
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PostPasswordResetIdentRequest> = PostPasswordResetIdentRequestCreator()
  }

  /**
   * The provider may be written as null even though it has a default, and the Boolean is stored as
   * an int, 1 for true and 0 for false, because Parcel is read back with readInt.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tierSecurePasswordResetUuid)
    out.writeString(provider)
    out.writeInt(if (videoIdentConsent) 1 else 0)
  }

  override fun describeContents() = 0
}
