/*
 * Reads an AnalysisFilter from a Parcel in the order writeToParcel writes it.
 */
package de.talrato.c24.insights.data.analysis.data.filter

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.util.timespan.TimeSpan

class AnalysisFilterCreator : Parcelable.Creator<AnalysisFilter> {
    /**
     * AnalysisFilter's class loader is passed so the TimeSpan class can be found. A null span or a
     * null list fails the !! check.
     */
    override fun createFromParcel(source: Parcel): AnalysisFilter = AnalysisFilter(
        timeSpan = source.readParcelable<TimeSpan>(AnalysisFilter::class.java.classLoader)!!,
        internalAccountIds = source.createStringArrayList()!!,
        externalAccountIds = source.createStringArrayList()!!
    )
    override fun newArray(size: Int): Array<AnalysisFilter?> = arrayOfNulls(size)
}
