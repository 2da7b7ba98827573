package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [SsoFeatureType] from a given [Parcel].
 */
class SsoFeatureTypeCreator : Parcelable.Creator<SsoFeatureType> {

  /**
   * Reads an enum name from Parcel and returns value of [SsoFeatureType]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [SsoFeatureType] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): SsoFeatureType {
    // Lookup is by name, so renaming or removing a constant breaks reading parcels written with
    // the old name.
    return SsoFeatureType.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [SsoFeatureType] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [SsoFeatureType] object with the specified size
   */
  override fun newArray(size: Int): Array<SsoFeatureType?> {
    // Entries start as null.
    return arrayOfNulls(size)
  }
}
