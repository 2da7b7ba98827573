/*
 * Pairs a search term with a date and exposes both to Java callers as plain fields.
 */
package de.talrato.c24.base.data.search

import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

data class SearchEntity(
    @JvmField
    val searchTerm: String,
    @JvmField
    val date: Date
) : SafeLoggable {
    override fun getSafeLog(): String =
        buildString {
            append("SearchEntity(")
            append("searchTerm='")
            // The search term itself is written in single quotes, and the date uses Date's
            // toString form.
            append(searchTerm)
            append("', ")
            append("date=")
            append(date)
            append(")")
        }
}
