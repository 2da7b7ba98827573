/*
 * Rebuilds an UpdateSharedAccountInvitationRequest from a parcel that holds just one
 * InvitationUpdateAction name.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

class UpdateSharedAccountInvitationRequestCreator : Parcelable.Creator<UpdateSharedAccountInvitationRequest> {

  override fun createFromParcel(
    parcel: Parcel,
  ): UpdateSharedAccountInvitationRequest {
    // The name string must be non-null, or the !! throws.
    return UpdateSharedAccountInvitationRequest(InvitationUpdateAction.valueOf(parcel.readString()!!))
  }

  override fun newArray(size: Int): Array<UpdateSharedAccountInvitationRequest?>{
    return arrayOfNulls(size)
  }
}
