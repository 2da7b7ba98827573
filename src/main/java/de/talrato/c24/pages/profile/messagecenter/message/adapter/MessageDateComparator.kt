/*
 * Sorts timestamped items newest first by their date.time values.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter

import de.talrato.c24.base.data.messagecenter.Timestamped

/**
 * Provides descending order sort
 */
object MessageDateComparator : Comparator<Timestamped> {
    /**
     * Times 2000 and 1000 give -1, putting the 2000 item first; equal times give 0.
     */
    override fun compare(m1: Timestamped, m2: Timestamped) = when {
        m1.date.time > m2.date.time -> -1
        m2.date.time > m1.date.time -> 1
        else -> 0
    }
}
