/*
 * Rebuilds a SharedAccountInvitationDto from a parcel by reading nine fields in the order they
 * were written, and hands the nested objects to their own CREATORs or to readParcelable.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.account.shared.SharedAccountUser

class SharedAccountInvitationDtoCreator : Parcelable.Creator<SharedAccountInvitationDto> {

  override fun createFromParcel(
    parcel: Parcel,
  ): SharedAccountInvitationDto {
    // The three strings and the user are forced non-null. Only the status is optional, and a
    // leading 0 int gives null for it, while the invitee, owner and info are read inline with no
    // flags.
    return SharedAccountInvitationDto(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else InvitationStatus.CREATOR.createFromParcel(parcel),
      parcel.readParcelable<SharedAccountUser>(SharedAccountInvitationDto::class.java.classLoader)!!,
      SharedAccountInvitee.CREATOR.createFromParcel(parcel),
      SharedAccountOwner.CREATOR.createFromParcel(parcel),
      SharedAccountInfo.CREATOR.createFromParcel(parcel),
      parcel.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<SharedAccountInvitationDto?>{
    return arrayOfNulls(size)
  }
}
