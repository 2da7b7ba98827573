package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [LeadType] from a given [Parcel].
 */
class LeadTypeCreator : Parcelable.Creator<LeadType> {

  /**
   * Reads an enum name from Parcel and returns value of [LeadType]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [LeadType] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): LeadType {
    // Expects the exact constant name, not origin; a renamed constant or a null string makes
    // restoring throw.
    return LeadType.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [LeadType] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [LeadType] object with the specified size
   */
  override fun newArray(size: Int): Array<LeadType?> {
    // Array entries start as null.
    return arrayOfNulls(size)
  }
}
