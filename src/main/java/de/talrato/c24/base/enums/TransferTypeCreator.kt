package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [TransferType] from a given [Parcel].
 */
class TransferTypeCreator : Parcelable.Creator<TransferType> {

  /**
   * Reads an enum name from Parcel and returns value of [TransferType]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [TransferType] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): TransferType {
    // Throws NullPointerException on a null string and IllegalArgumentException on a name with no
    // matching constant.
    return TransferType.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [TransferType] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [TransferType] object with the specified size
   */
  override fun newArray(size: Int): Array<TransferType?> {
    // Slots are null until filled.
    return arrayOfNulls(size)
  }
}
