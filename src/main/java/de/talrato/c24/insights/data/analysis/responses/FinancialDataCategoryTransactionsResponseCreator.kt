/*
 * Restores a FinancialDataCategoryTransactionsResponse from an optional category, two time frame
 * strings, optional paging through the Parcelize-generated creator, and an optional list of cash
 * flow entries.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

object FinancialDataCategoryTransactionsResponseCreator :
    Parcelable.Creator<FinancialDataCategoryTransactionsResponse> {
    override fun createFromParcel(parcel: Parcel) = FinancialDataCategoryTransactionsResponse(
        category = if (parcel.readInt() == 0) null else FinancialDataCategoryCreator.createFromParcel(parcel),
        timeFrame = parcel.readString(),
        timeFrameType = parcel.readString(),
        paging = if (parcel.readInt() == 0) null else parcelableCreator<FinancialDataPaging>().createFromParcel(parcel),
        cashFlows = with(parcel) {
            // Each entry goes through readParcelable, which reads the class name stored ahead of
            // the object, so entries may be of any Parcelable type or null; the response class's
            // loader resolves that class.
            if (readInt() == 0) null else mutableListOf<Parcelable?>().apply {
                repeat(parcel.readInt()) {
                    add(
                        parcel.readParcelable<Parcelable>(
                            FinancialDataCategoryTransactionsResponse::class.java.classLoader
                        )
                    )
                }
            }
        }
    )

    override fun newArray(size: Int): Array<FinancialDataCategoryTransactionsResponse?> = arrayOfNulls(size)
}
