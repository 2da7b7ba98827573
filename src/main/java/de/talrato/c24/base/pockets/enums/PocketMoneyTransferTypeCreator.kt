/*
 * Restores a PocketMoneyTransferType from its constant name; an unknown name makes valueOf throw,
 * a null one fails the assertion.
 */
package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

class PocketMoneyTransferTypeCreator : Parcelable.Creator<PocketMoneyTransferType> {

  override fun createFromParcel(parcel: Parcel): PocketMoneyTransferType {
    return PocketMoneyTransferType.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<PocketMoneyTransferType?> {
    return arrayOfNulls(size)
  }
}
