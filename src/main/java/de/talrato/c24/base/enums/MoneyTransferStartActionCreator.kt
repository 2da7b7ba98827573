package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates an instance of [MoneyTransferStartAction] from a given [Parcel].
 */
class MoneyTransferStartActionCreator : Parcelable.Creator<MoneyTransferStartAction> {

  /**
   * Reads an enum name from Parcel and returns value of [MoneyTransferStartAction]
   *
   * @param parcel a Parcel containing the serialized data
   * @return an instance of [MoneyTransferStartAction] with Enum value
   */
  override fun createFromParcel(parcel: Parcel): MoneyTransferStartAction {
    // Case-sensitive name lookup: a null string throws NullPointerException and an unmatched one
    // IllegalArgumentException, so reader and writer must agree.
    return MoneyTransferStartAction.valueOf(parcel.readString()!!)
  }
  /**
   * Prepares an array of [MoneyTransferStartAction] object with the specified size.
   *
   * @param size the size of array
   * @return a generated array of [MoneyTransferStartAction] object with the specified size
   */
  override fun newArray(size: Int): Array<MoneyTransferStartAction?> {
    // Entries stay null until filled.
    return arrayOfNulls(size)
  }
}
