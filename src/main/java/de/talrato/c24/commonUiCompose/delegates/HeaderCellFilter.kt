/*
 * Matches list items that are header cells; the list and position are unused.
 */
package de.talrato.c24.commonUiCompose.delegates

public class HeaderCellFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, pos: Int): Boolean = item is AccountOverviewHeaderCellData
}
