/*
 * Describes an analysis filter as a time span plus lists of internal and external account ids. It
 * writes itself to a Parcel, and AnalysisFilterCreator reads it back in the same order. The
 * derived properties report either the span's dates or its predefined type, so they are never both
 * set.
 */
package de.talrato.c24.insights.data.analysis.data.filter

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType

data class AnalysisFilter(

    val timeSpan: TimeSpan,

    val internalAccountIds: List<String>,

    val externalAccountIds: List<String>

) : Entity() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisFilter> = AnalysisFilterCreator()

        /**
         * Keeps both id lists and swaps in the given span, the same as copy(timeSpan = timeSpan).
         */
        fun copyWithTimeSpan(analysisFilter: AnalysisFilter, timeSpan: TimeSpan) =
            AnalysisFilter(
                timeSpan = timeSpan,
                internalAccountIds = analysisFilter.internalAccountIds,
                externalAccountIds = analysisFilter.externalAccountIds
            )
    }

    // A predefined span is described by its type only, any other span by its dates.
    val startDate: String? get() =
        timeSpan.takeUnless { it.type.isPredefined() }?.formatStartDate()

    val endDate: String? get() =
        timeSpan.takeUnless { it.type.isPredefined() }?.formatEndDate()

    /**
     * This is set only for predefined spans. A custom range gives null here, while startDate and
     * endDate hold its formatted bounds.
     */
    val spanType: TimeSpanType? get() = timeSpan.takeIf { it.type.isPredefined() }?.type

    override fun describeContents() = 0

    /**
     * The fields are written as span, internal ids, then external ids, and AnalysisFilterCreator
     * must read them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(timeSpan, flags)
        dest.writeStringList(internalAccountIds)
        dest.writeStringList(externalAccountIds)
    }
}
