/*
 * Rebuilds a StatementOfChargesYearEntity from a parcel by reading year and then filename.
 */
package de.talrato.c24.account.data.statementOfCharges

import android.os.Parcel
import android.os.Parcelable

class StatementOfChargesYearEntityCreator : Parcelable.Creator<StatementOfChargesYearEntity> {
  override fun createFromParcel(parcel: Parcel): StatementOfChargesYearEntity {
    // Both strings must be non-null, and the flag keeps its default of false.
    return StatementOfChargesYearEntity(parcel.readString()!!, parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<StatementOfChargesYearEntity?> {
    return arrayOfNulls(size)
  }
}
