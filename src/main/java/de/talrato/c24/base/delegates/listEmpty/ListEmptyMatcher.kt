/*
 * Matches ListEmptyData items only; the list and position are ignored.
 */
package de.talrato.c24.base.delegates.listEmpty

class ListEmptyMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, pos: Int): Boolean {
        return item is ListEmptyData
    }
}
