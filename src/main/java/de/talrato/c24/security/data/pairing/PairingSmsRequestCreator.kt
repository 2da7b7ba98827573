/*
 * Rebuilds a PairingSMSRequest from a Parcel by reading one string; a null string throws at the
 * non-null assertion.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcel
import android.os.Parcelable

class PairingSmsRequestCreator :
  Parcelable.Creator<PairingSMSRequest> {
  override fun createFromParcel(parcel: Parcel): PairingSMSRequest = PairingSMSRequest(parcel.readString()!!)

  override fun newArray(size: Int): Array<PairingSMSRequest?> = arrayOfNulls(size)
}
