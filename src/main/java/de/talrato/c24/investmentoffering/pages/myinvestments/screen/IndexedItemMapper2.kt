/*
 * Works like IndexedItemMapper: applies the mapper to the list element at the given index, which
 * must lie within the list.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

private class IndexedItemMapper2(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper.invoke(list[index])
    }
}
