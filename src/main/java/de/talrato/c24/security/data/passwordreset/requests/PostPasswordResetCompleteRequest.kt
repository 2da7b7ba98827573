/*
 * Carries a reset UUID and a transaction ID both as a Gson body under the annotated JSON keys and
 * as a Parcelable that its creator reads back in the same field order.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPasswordResetCompleteRequest(
    @SerializedName("tiersecurepassword_reset_uuid")
    val tierSecurePasswordResetUuid: String,
    @SerializedName("transaction_id")
    val transActionId: String,
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PostPasswordResetCompleteRequest> = PostPasswordResetCompleteRequestCreator()
  }

  /**
   * Writes the UUID first and the transaction ID second; both are strings, so a different order
   * would not fail but would swap the values on read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tierSecurePasswordResetUuid)
    out.writeString(transActionId)
  }

  override fun describeContents() = 0
}
