/*
 * Restores a PocketType from its constant name; valueOf throws for any name the enum lacks.
 */
package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

class PocketTypeCreator : Parcelable.Creator<PocketType> {

  override fun createFromParcel(parcel: Parcel): PocketType {
    return PocketType.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<PocketType?> {
    return arrayOfNulls(size)
  }
}
