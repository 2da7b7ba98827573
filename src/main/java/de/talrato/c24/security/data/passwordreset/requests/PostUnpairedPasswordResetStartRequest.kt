/*
 * Carries a phone number and a card code both as a Gson body under the phonenumber and cardcode
 * keys and as a Parcelable.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostUnpairedPasswordResetStartRequest(
    @SerializedName("phonenumber")
    val phoneNumber: String,
    @SerializedName("cardcode")
    val cardCode: String,
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PostUnpairedPasswordResetStartRequest> =
        PostUnpairedPasswordResetStartRequestCreator()
  }

  /**
   * The phone number is written first and the card code second, which is the order the creator
   * reads them back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(phoneNumber)
    out.writeString(cardCode)
  }

  override fun describeContents() = 0
}
