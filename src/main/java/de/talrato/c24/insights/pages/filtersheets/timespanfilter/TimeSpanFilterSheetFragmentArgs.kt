/*
 * Holds the sheet's two navigation arguments, a filter type and a result tag, and compares, hashes
 * and prints instances by both values.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimeSpanFilterSheetFragmentArgs(
    val filterType: String,
    val resultTag: String
) : NavArgs {
    override fun toString(): String = buildString {
        append("TimeSpanFilterSheetFragmentArgs(")
        append("filterType=")
        append(filterType)
        append(", ")
        append("resultTag=")
        append(resultTag)
        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TimeSpanFilterSheetFragmentArgs
        if (filterType != other.filterType) return false
        if (resultTag != other.resultTag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = filterType.hashCode()
        // Combines filterType first and then resultTag with the usual multiplier of 31, so
        // swapping the two strings normally gives a different hash.
        result = 31 * result + resultTag.hashCode()
        return result
    }

    companion object {
        /**
         * Static for Java callers; all presence and null checks happen in the factory.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TimeSpanFilterSheetFragmentArgs =
            TimeSpanFilterSheetFragmentArgsFactory.fromBundle(bundle)
    }
}
