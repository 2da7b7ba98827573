/*
 * Restores a PocketMoneyTransferEntryPoint from its stored constant name; valueOf throws for an
 * unknown name, and a null string fails the assertion.
 */
package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

class PocketMoneyTransferEntryPointCreator : Parcelable.Creator<PocketMoneyTransferEntryPoint> {

  override fun createFromParcel(parcel: Parcel): PocketMoneyTransferEntryPoint {
    return PocketMoneyTransferEntryPoint.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<PocketMoneyTransferEntryPoint?> {
    return arrayOfNulls(size)
  }
}
