package de.talrato.c24.globalsearch.composable

/**
 * Wraps the list of search history entries
 */
data class HistoryEntryList(val entries: List<String>)
