/*
 * Rebuilds SelectablePocketIcon from two required strings and a string list; createStringArrayList
 * returns null when a null list was written.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable

class SelectablePocketIconCreator : Parcelable.Creator<SelectablePocketIcon> {

  override fun createFromParcel(parcel: Parcel): SelectablePocketIcon {
    return SelectablePocketIcon(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.createStringArrayList()
    )
  }

  override fun newArray(size: Int): Array<SelectablePocketIcon?> {
    return arrayOfNulls(size)
  }
}
