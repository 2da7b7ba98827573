/*
 * Rebuilds a FinancialDataCashFlowResponse field by field from a Parcel, with each nullable number
 * or list preceded by an int presence flag and with cash flows delegated to
 * FinancialDataCashFlowCreator.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object FinancialDataCashFlowResponseCreator : Parcelable.Creator<FinancialDataCashFlowResponse> {
    /**
     * The field order here is the wire format, and each nullable Double or Int reads its flag
     * first; a flag of 0 for sum consumes no double, so the very next read is already
     * currencyCode, and a mismatch shifts every later field.
     */
    override fun createFromParcel(parcel: Parcel) = FinancialDataCashFlowResponse(
        dataBaseCode = parcel.readString(),
        kind = parcel.readString(),
        mimeType = parcel.readString(),
        sum = if (parcel.readInt() == 0) null else parcel.readDouble(),
        currencyCode = parcel.readString(),
        exchangeRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
        status = parcel.readString(),
        balance = if (parcel.readInt() == 0) null else parcel.readDouble(),
        statisticsCode = parcel.readString(),
        year = if (parcel.readInt() == 0) null else parcel.readInt(),
        month = parcel.readString(),
        day = if (parcel.readInt() == 0) null else parcel.readInt(),
        modeOfTransaction = parcel.readString(),
        totals = with(parcel) {
            // totals and cashFlows share one layout of flag, count, then that many cash flows,
            // with totals read first; a count of 0 gives an empty list rather than null.
            if (readInt() == 0) null else mutableListOf<FinancialDataCashFlow>().apply {
                repeat(parcel.readInt()) {
                    add(FinancialDataCashFlowCreator.createFromParcel(parcel))
                }
            }
        },
        cashFlows = with(parcel) {
            if (readInt() == 0) null else mutableListOf<FinancialDataCashFlow>().apply {
                repeat(parcel.readInt()) {
                    add(FinancialDataCashFlowCreator.createFromParcel(parcel))
                }
            }
        }
    )

    override fun newArray(size: Int): Array<FinancialDataCashFlowResponse?> = arrayOfNulls(size)
}
