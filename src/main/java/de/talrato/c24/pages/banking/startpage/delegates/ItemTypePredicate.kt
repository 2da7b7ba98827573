/*
 * Matches items of type ItemD; payloads and position are not consulted.
 */
package de.talrato.c24.pages.banking.startpage.delegates

class ItemTypePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, payloads: List<Any>, position: Int) = item is ItemD
}
