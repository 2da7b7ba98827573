/*
 * Matches adapter items that are contact list skeleton entries.
 */
package de.talrato.c24.base.delegates.contact

internal val ContactItemMatcher =
    { item: Any, _: List<Any>, _: Int -> item is ContactListSkeletonDelegateData }
