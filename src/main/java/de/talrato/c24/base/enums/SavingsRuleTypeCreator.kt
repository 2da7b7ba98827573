package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [SavingsRuleType] from a given [Parcel].
 */
class SavingsRuleTypeCreator : Parcelable.Creator<SavingsRuleType> {

  /**
   * Reads an enum name from Parcel and returns value of [SavingsRuleType]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [SavingsRuleType] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): SavingsRuleType {
    // Consumes one string from the parcel, which must have been written at the same position as
    // the constant's name.
    return SavingsRuleType.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [SavingsRuleType] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [SavingsRuleType] object with the specified size
   */
  override fun newArray(size: Int): Array<SavingsRuleType?> {
    // Every slot starts as null.
    return arrayOfNulls(size)
  }
}
