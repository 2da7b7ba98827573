/*
 * Rebuilds a SharedAccountInfo from a parcel by reading a nullable string, a non-null
 * SharedAccountType name and then a SharedAccountIcon.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.account.shared.SharedAccountType

class SharedAccountInfoCreator : Parcelable.Creator<SharedAccountInfo> {

  override fun createFromParcel(
    parcel: Parcel,
  ): SharedAccountInfo {
    // The icon's CREATOR reads it with no null flag, so it must come directly after the type.
    return SharedAccountInfo(
      parcel.readString(),
      SharedAccountType.valueOf(parcel.readString()!!),
      SharedAccountIcon.CREATOR.createFromParcel(parcel),
    )
  }

  override fun newArray(size: Int): Array<SharedAccountInfo?>{
    return arrayOfNulls(size)
  }
}
