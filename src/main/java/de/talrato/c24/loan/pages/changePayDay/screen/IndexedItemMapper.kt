/*
 * Maps a grid index to keyMapper's result for the item at that index; an out-of-range index
 * throws.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

class IndexedItemMapper(val keyMapper: (Any?) -> Any?, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(indexArg: Any?): Any? {
        val index = (indexArg as Number).toInt()
        return keyMapper(items[index])
    }
}
