/*
 * Accepts an item only if it is a DebugLogItem.
 */
package de.talrato.c24.pages.tracking.adapter

class DebugLogItemMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(data: Any, others: List<Any>, position: Int): Boolean {
        return data is DebugLogItem
    }
}
