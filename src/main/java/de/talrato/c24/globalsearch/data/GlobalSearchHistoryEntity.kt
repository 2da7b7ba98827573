/*
 * One stored search query with the time it was saved.
 */
package de.talrato.c24.globalsearch.data

import java.util.Date

data class GlobalSearchHistoryEntity(
    @JvmField
    val historyEntry: String,

    @JvmField
    val createdAt: Date
)
