/*
 * Returns itemMapper applied to items[p1]; an index outside items throws.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

internal class IndexedItemAdapter(
    val itemMapper: (Any?) -> Any?,
    val items: MutableList<Any>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = itemMapper(
        items[p1],
        )
}
