package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [CashbackTabFragmentTypes] from a given [Parcel].
 */
class CashbackTabFragmentTypesCreator : Parcelable.Creator<CashbackTabFragmentTypes> {

  /**
   * Reads an enum name from Parcel and returns value of [CashbackTabFragmentTypes]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [CashbackTabFragmentTypes] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): CashbackTabFragmentTypes {
    // The writer must put the constant's name as a string; a null throws NullPointerException, an
    // unknown name IllegalArgumentException.
    return CashbackTabFragmentTypes.valueOf(parcel.readString()!!)
  }

  /**
   * Prepares an array of [CashbackTabFragmentTypes] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [CashbackTabFragmentTypes] object with the specified size
   */
  override fun newArray(size: Int): Array<CashbackTabFragmentTypes?> {
    // Slots start as null until the caller fills them.
    return arrayOfNulls(size)
  }
}
