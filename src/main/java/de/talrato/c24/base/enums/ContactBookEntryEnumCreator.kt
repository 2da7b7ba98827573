/*
 * Parcelable creator that restores ContactBookEntryEnum values from their names in a Parcel.
 */
package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator for [ContactBookEntryEnum]
 */
class ContactBookEntryEnumCreator : Parcelable.Creator<ContactBookEntryEnum> {

  override fun createFromParcel(parcel: Parcel): ContactBookEntryEnum {
    // A null string throws NullPointerException, and a name with no matching constant throws
    // IllegalArgumentException.
    return ContactBookEntryEnum.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<ContactBookEntryEnum?> {
    return arrayOfNulls(size)
  }
}
