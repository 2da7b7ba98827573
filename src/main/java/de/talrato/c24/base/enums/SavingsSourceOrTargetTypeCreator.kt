package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [SavingsSourceOrTargetType] from a given [Parcel].
 */
class SavingsSourceOrTargetTypeCreator : Parcelable.Creator<SavingsSourceOrTargetType> {

  /**
   * Reads an enum name from Parcel and returns value of [SavingsSourceOrTargetType]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [SavingsSourceOrTargetType] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): SavingsSourceOrTargetType {
    // Only exact constant names restore; null and unknown strings throw, so no fallback value is
    // ever returned.
    return SavingsSourceOrTargetType.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [SavingsSourceOrTargetType] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [SavingsSourceOrTargetType] object with the specified size
   */
  override fun newArray(size: Int): Array<SavingsSourceOrTargetType?> {
    // Array slots hold null until the caller fills them.
    return arrayOfNulls(size)
  }
}
