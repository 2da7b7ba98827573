/*
 * Wraps a single transaction id so it can travel in an Android Parcel, and it is written and read
 * back as one string.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable

data class SeenTransactionEntity(
  @JvmField val id: String
) : Parcelable {

  override fun describeContents(): Int {
    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
   * rebuild instances.
   */
  companion object CREATOR : Parcelable.Creator<SeenTransactionEntity> {
    override fun createFromParcel(parcel: Parcel): SeenTransactionEntity {
      // The !! throws a NullPointerException if the parcel yields a null string here.
      return SeenTransactionEntity(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SeenTransactionEntity?> {
      return arrayOfNulls(size)
    }
  }
}
