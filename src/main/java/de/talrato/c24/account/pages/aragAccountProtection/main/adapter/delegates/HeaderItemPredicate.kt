/*
 * Claims for the header delegate exactly those items that are AragAccountProtectionHeaderData.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

internal val HeaderItemPredicate: (
    item: Any?,
    items: List<Any?>,
    id: Int
) -> Boolean = { item, _, _ ->
    item is AragAccountProtectionHeaderData
}
