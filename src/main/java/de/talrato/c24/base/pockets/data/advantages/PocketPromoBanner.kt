/*
 * Parcelable promo banner whose writeToParcel stores the text, then the flag as 1 or 0, in the
 * order PocketPromoBannerCreator reads back.
 */
package de.talrato.c24.base.pockets.data.advantages

import android.os.Parcel
import android.os.Parcelable

data class PocketPromoBanner(
  val text: String,
  val hasInfoIcon: Boolean
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(text)
    out.writeInt(if (hasInfoIcon) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PocketPromoBanner> = PocketPromoBannerCreator()
  }
}
