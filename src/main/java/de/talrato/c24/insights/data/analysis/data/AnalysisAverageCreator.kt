package de.talrato.c24.insights.data.analysis.data

import android.os.Parcel
import android.os.Parcelable

class AnalysisAverageCreator : Parcelable.Creator<AnalysisAverage> {
    /**
     * readString may return null; a non-null value is required here.
     */
    override fun createFromParcel(parcel: Parcel) = AnalysisAverage(parcel.readString()!!)
    override fun newArray(size: Int): Array<AnalysisAverage?> = arrayOfNulls(size)
}
