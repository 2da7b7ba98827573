/*
 * Rebuilds a StatementOfChargesYearDto by reading year and then filename from a parcel.
 */
package de.talrato.c24.account.data.statementOfCharges

import android.os.Parcel
import android.os.Parcelable

class StatementOfChargesYearDtoCreator : Parcelable.Creator<StatementOfChargesYearDto> {
  override fun createFromParcel(parcel: Parcel): StatementOfChargesYearDto {
    // Both strings must be non-null, or the !! throws.
    return StatementOfChargesYearDto(parcel.readString()!!, parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<StatementOfChargesYearDto?> {
    return arrayOfNulls(size)
  }
}
