/*
 * Rebuilds an InterestCenterAccount from a Parcel by reading values in exactly the order its
 * writeToParcel wrote them.
 */
package de.talrato.c24.account.pages.interestCenter.data.month

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketColor

class InterestCenterAccountCreator : Parcelable.Creator<InterestCenterAccount> {
  /**
   * The non-null assertions throw if a required string comes back null; only iconKey may stay
   * null.
   */
  override fun createFromParcel(parcel: Parcel) = InterestCenterAccount(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      if (parcel.readInt() != 0) PocketColor.valueOf(parcel.readString()!!) else null,
      InterestCenterAccountType.CREATOR.createFromParcel(parcel),
      parcel.readString()!!,
      parcel.readString()!!
  )

  override fun newArray(size: Int): Array<InterestCenterAccount?> = arrayOfNulls(size)
}
