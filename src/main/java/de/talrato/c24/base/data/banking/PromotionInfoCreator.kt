/*
 * Reads a nullable Int as a flag followed by a value: a lone 0 gives null, and ints 1 then 5 give
 * 5.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable

class PromotionInfoCreator : Parcelable.Creator<PromotionInfo> {
  override fun createFromParcel(parcel: Parcel): PromotionInfo {
    return PromotionInfo(
        if (parcel.readInt() == 0) null else parcel.readInt())
  }

  override fun newArray(size: Int): Array<out PromotionInfo?> = arrayOfNulls(size)
}
