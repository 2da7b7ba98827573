/*
 * Claims a row only when its item is a NetworkErrorItem; list and position are ignored.
 */
package de.talrato.c24.base.delegates.network

internal class NetworkItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is NetworkErrorItem
    }
}
