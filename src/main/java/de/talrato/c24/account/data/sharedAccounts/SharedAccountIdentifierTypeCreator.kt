/*
 * Rebuilds a SharedAccountIdentifierType from the name string stored in a parcel.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

class SharedAccountIdentifierTypeCreator : Parcelable.Creator<SharedAccountIdentifierType> {

  override fun createFromParcel(
    parcel: Parcel,
  ): SharedAccountIdentifierType {
    // The name must be non-null, or the !! throws.
    return SharedAccountIdentifierType.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<SharedAccountIdentifierType?>{
    return arrayOfNulls(size)
  }
}
