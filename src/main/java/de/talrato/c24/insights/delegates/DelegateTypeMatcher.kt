/*
 * Matches any item that is GenericIconTextButtonData, ignoring the list and position.
 */
package de.talrato.c24.insights.delegates

internal class DelegateTypeMatcher : (Any, List<Any>, Int) -> Boolean{
    override fun invoke(
        item: Any,
        list: List<Any>,
        position: Int,
    ): Boolean = item is GenericIconTextButtonData
}
