package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [RoundingValues] from a given [Parcel].
 */
class RoundingValuesCreator : Parcelable.Creator<RoundingValues> {

  /**
   * Reads an enum name from Parcel and returns value of [RoundingValues]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [RoundingValues] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): RoundingValues {
    // The parcel must hold the constant's name as a string; anything else throws instead of
    // falling back to a default.
    return RoundingValues.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [RoundingValues] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [RoundingValues] object with the specified size
   */
  override fun newArray(size: Int): Array<RoundingValues?> {
    // A negative size throws NegativeArraySizeException.
    return arrayOfNulls(size)
  }
}
