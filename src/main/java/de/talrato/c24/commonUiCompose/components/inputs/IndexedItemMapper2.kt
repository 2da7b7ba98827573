/*
 * Returns the mapper's result for the item at an index; an out-of-range index throws from the list
 * access.
 */
package de.talrato.c24.commonUiCompose.components.inputs

internal class IndexedItemMapper2(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
