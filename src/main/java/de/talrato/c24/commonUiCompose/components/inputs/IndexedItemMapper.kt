/*
 * Maps a list index to a value by looking up that item and passing it to the mapper; an index
 * outside the list throws.
 */
package de.talrato.c24.commonUiCompose.components.inputs

class IndexedItemMapper(
    val mapper: (Any?) -> Any?,
    val items: List<BottomSheetInput>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
