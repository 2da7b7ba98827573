/*
 * Claims a list position for the header delegate whenever the item is ContentHeaderData.
 */
package de.talrato.c24.base.delegates.header

class HeaderTypeMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(data: Any?, list: List<Any>, position: Int) = data is ContentHeaderData
}
