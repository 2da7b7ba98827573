/*
 * Matches header items by type alone, ignoring list and position.
 */
package de.talrato.c24.base.delegates.transactions

val SectionHeaderPredicate: (item: Any?, items: List<Any?>, position: Int) -> Boolean =
    { item, _, _ ->
        item is NewSectionHeaderData
    }
