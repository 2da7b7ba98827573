/*
 * Rebuilds a GetStatementOfChargesResponse from a parcel by reading an optional list of
 * StatementOfChargesYearDto items through the creator that parcelize provides.
 */
package de.talrato.c24.account.data.statementOfCharges

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

class GetStatementOfChargesResponseCreator : Parcelable.Creator<GetStatementOfChargesResponse> {
  override fun createFromParcel(parcel: Parcel): GetStatementOfChargesResponse {
    val statementOfCharges: List<StatementOfChargesYearDto>?
    // A leading 0 marks a null list; otherwise the size and the items follow.
    if (parcel.readInt() == 0) {
      statementOfCharges = null
    } else {
      val list = ArrayList<StatementOfChargesYearDto>()
      // A count of 0 or less adds no items, so the list comes out empty but not null. For example,
      // the ints 1 and 2 followed by two items give a list of size two.
      repeat(parcel.readInt()) {
        list.add(parcelableCreator<StatementOfChargesYearDto>().createFromParcel(parcel))
      }
      statementOfCharges = list
    }
    return GetStatementOfChargesResponse(statementOfCharges)
  }

  override fun newArray(size: Int): Array<GetStatementOfChargesResponse?> {
    return arrayOfNulls(size)
  }
}
