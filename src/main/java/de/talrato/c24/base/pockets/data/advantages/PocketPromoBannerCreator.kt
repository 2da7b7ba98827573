/*
 * Reads a PocketPromoBanner in writeToParcel order: the required text, then an int where any
 * nonzero value means the info icon is shown.
 */
package de.talrato.c24.base.pockets.data.advantages

import android.os.Parcel
import android.os.Parcelable

class PocketPromoBannerCreator : Parcelable.Creator<PocketPromoBanner> {

  override fun createFromParcel(parcel: Parcel): PocketPromoBanner {
    return PocketPromoBanner(
      text = parcel.readString()!!,
      hasInfoIcon = parcel.readInt() != 0
    )
  }

  override fun newArray(size: Int): Array<PocketPromoBanner?> {
    return arrayOfNulls(size)
  }
}
