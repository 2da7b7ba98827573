/*
 * Restores a PocketState from its constant name; valueOf throws for any name the enum lacks.
 */
package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

class PocketStateCreator : Parcelable.Creator<PocketState> {

  override fun createFromParcel(parcel: Parcel): PocketState {
    return PocketState.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<PocketState?> {
    return arrayOfNulls(size)
  }
}
