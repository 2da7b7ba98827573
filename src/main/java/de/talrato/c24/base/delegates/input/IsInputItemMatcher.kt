/*
 * Selects the input delegate for any InputDelegateData entry; the list and position are ignored.
 */
package de.talrato.c24.base.delegates.input

class IsInputItemMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override operator fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is InputDelegateData
    }
}
