/*
 * Rebuilds an InvitationStatus from the name string stored in a parcel.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

class InvitationStatusCreator : Parcelable.Creator<InvitationStatus> {

  override fun createFromParcel(
    parcel: Parcel,
  ): InvitationStatus {
    // The !! throws when the parcel holds a null string where the name should be.
    return InvitationStatus.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<InvitationStatus?>{
    return arrayOfNulls(size)
  }
}
