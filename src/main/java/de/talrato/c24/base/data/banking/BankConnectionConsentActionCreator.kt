/*
 * Rebuilds a BankConnectionConsentAction from a Parcel by reading three nullable strings, in the
 * same order the writer put them in.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable

class BankConnectionConsentActionCreator : Parcelable.Creator<BankConnectionConsentAction> {
  override fun createFromParcel(parcel: Parcel): BankConnectionConsentAction {
    return BankConnectionConsentAction(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())
  }

  override fun newArray(size: Int): Array<out BankConnectionConsentAction?> = arrayOfNulls(size)
}
