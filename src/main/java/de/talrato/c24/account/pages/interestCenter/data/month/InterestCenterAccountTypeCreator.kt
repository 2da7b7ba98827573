/*
 * Restores an InterestCenterAccountType from a Parcel by its enum constant name; valueOf throws if
 * the name matches no constant.
 */
package de.talrato.c24.account.pages.interestCenter.data.month

import android.os.Parcel
import android.os.Parcelable

class InterestCenterAccountTypeCreator : Parcelable.Creator<InterestCenterAccountType> {
  override fun createFromParcel(parcel: Parcel) = InterestCenterAccountType.valueOf(parcel.readString()!!)
  override fun newArray(size: Int): Array<InterestCenterAccountType?> = arrayOfNulls<InterestCenterAccountType?>(size)
}
