/*
 * Holds a list of arbitrary items, and isEmpty delegates to that list.
 */
package de.talrato.c24.loan.pages.overview.screen

data class ListWrapper(
    val items: List<Any>
) {
    fun isEmpty() = items.isEmpty()
}
