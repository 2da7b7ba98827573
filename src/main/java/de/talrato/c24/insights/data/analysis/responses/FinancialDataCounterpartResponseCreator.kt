/*
 * Restores a FinancialDataCounterpartResponse from a flag and a count-prefixed list of
 * counterparts, each read by FinancialCounterpartCreator; a flag of 0 yields a null list, for
 * which toDatabaseModel builds no entity.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object FinancialDataCounterpartResponseCreator : Parcelable.Creator<FinancialDataCounterpartResponse> {
    override fun createFromParcel(parcel: Parcel) = FinancialDataCounterpartResponse(
        partners = with(parcel) {
            if (readInt() == 0) null else mutableListOf<FinancialCounterpart>().apply {
                repeat(parcel.readInt()) {
                    add(FinancialCounterpartCreator.createFromParcel(parcel))
                }
            }
        }
    )

    override fun newArray(size: Int): Array<FinancialDataCounterpartResponse?> = arrayOfNulls(size)
}
