/*
 * Rebuilds a PostSharedAccountConfirmationRequest from three strings, read from the parcel in the
 * same order they were written.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

class PostSharedAccountConfirmationRequestCreator : Parcelable.Creator<PostSharedAccountConfirmationRequest> {

  override fun createFromParcel(
    parcel: Parcel,
  ): PostSharedAccountConfirmationRequest {
    // The first string is an InvitationUpdateAction name and must be non-null, while the other two
    // may be null.
    return PostSharedAccountConfirmationRequest(
      InvitationUpdateAction.valueOf(parcel.readString()!!),
      parcel.readString(),
      parcel.readString(),
    )
  }

  override fun newArray(size: Int): Array<PostSharedAccountConfirmationRequest?>{
    return arrayOfNulls(size)
  }
}
