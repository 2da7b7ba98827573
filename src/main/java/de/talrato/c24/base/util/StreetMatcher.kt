/*
 * Returns the street options that have the lowest edit distance to the input within a given limit.
 * Both sides are compared as trimmed, lowercased copies, while the options are returned as
 * written. The running best distance becomes the limit for later options.
 */
package de.talrato.c24.base.util

import java.util.Locale
import kotlin.math.max
import kotlin.math.min

object StreetMatcher {
    fun findClosestStreets(distance: Int, street: String, options: List<String>): ArrayList<String> {
        val theDistance = distance
        val trimmedInput = street.trim { it <= ' ' }.lowercase(Locale.getDefault())
        val closestStreets = arrayListOf<String>()
        var theMaxDistance = theDistance

        options.forEach { option ->
            val streetCompare = option.trim { it <= ' ' }.lowercase(Locale.getDefault())
            if (streetCompare.isNotEmpty()) {
                val newDistance = limitedDistance(
                    trimmedInput,
                    streetCompare,
                    theMaxDistance
                )
                if (newDistance != -1) {
                    // A strictly smaller distance clears the list and lowers the limit, while an
                    // equal distance is appended. For example, distances 3, 1 and 1 with limit 3
                    // keep only the last two options.
                    if (newDistance < theMaxDistance) {
                        theMaxDistance = newDistance
                        closestStreets.clear()
                    }
                    closestStreets.add(option)
                }
            }
        }

        // When no option is within the limit, the input street is returned unchanged as the only
        // entry.
        return if (closestStreets.size > 0 && closestStreets[0].isNotEmpty()) {
            closestStreets
        } else arrayListOf(street)
    }

    /**
     * Levenshtein distance of [left] and [right] if it is at most [threshold], otherwise -1.
     */
    private fun limitedDistance(left: String, right: String, threshold: Int): Int {
        require(threshold >= 0) { "Threshold must not be negative" }
        val leftLength = left.length
        val rightLength = right.length
        if (leftLength == 0) {
            return if (rightLength <= threshold) rightLength else -1
        }
        if (rightLength == 0) {
            return if (leftLength <= threshold) leftLength else -1
        }
        // the shorter string indexes the cells of a row, the longer one the rows
        val shorter: String
        val longer: String
        if (leftLength > rightLength) {
            shorter = right
            longer = left
        } else {
            shorter = left
            longer = right
        }
        val n = shorter.length
        val m = longer.length
        // The length difference alone exceeds the limit, since each edit changes the length by at
        // most one.
        if (n + threshold < m) {
            return -1
        }
        var previous = IntArray(n + 1)
        var current = IntArray(n + 1)
        // In the first row, cells up to the limit hold their index and the rest are marked
        // unreachable with Int.MAX_VALUE.
        val boundary = min(n, threshold) + 1
        for (i in 0 until boundary) {
            previous[i] = i
        }
        previous.fill(Int.MAX_VALUE, boundary, n + 1)
        current.fill(Int.MAX_VALUE)
        for (j in 1..m) {
            val longerChar = longer[j - 1]
            current[0] = j
            // only cells within the threshold band around the diagonal are computed
            val from = max(1, j - threshold)
            // This guards j + threshold against Int overflow when the threshold is very large.
            val to = if (j > Int.MAX_VALUE - threshold) n else min(n, j + threshold)
            if (from > to) {
                return -1
            }
            if (from > 1) {
                // Because the arrays are swapped, this cell still holds a value from two rows
                // back. It is reset so it is not read as current[i - 1].
                current[from - 1] = Int.MAX_VALUE
            }
            for (i in from..to) {
                current[i] = if (shorter[i - 1] == longerChar) {
                    previous[i - 1]
                } else {
                    // A match copies the diagonal cell. Otherwise the cell is one plus the
                    // cheapest of insertion, deletion or substitution.
                    min(min(current[i - 1], previous[i]), previous[i - 1]) + 1
                }
            }
            val swap = previous
            previous = current
            current = swap
        }
        // After the final swap, previous holds the last row, so previous[n] is the full distance.
        return if (previous[n] <= threshold) previous[n] else -1
    }
}
