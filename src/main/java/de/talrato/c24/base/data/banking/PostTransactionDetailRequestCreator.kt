/*
 * Restores a PostTransactionDetailRequest from one parcel string. readString()!! throws if the
 * stored value is null, because the id is required.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable

class PostTransactionDetailRequestCreator : Parcelable.Creator<PostTransactionDetailRequest> {
  override fun createFromParcel(parcel: Parcel): PostTransactionDetailRequest {
    return PostTransactionDetailRequest(
        parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<out PostTransactionDetailRequest?> = arrayOfNulls(size)
}
