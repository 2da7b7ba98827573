/*
 * Accepts only HeaderTileData items; the item list and position are ignored.
 */
package de.talrato.c24.base.delegates.tileHeader

class HeaderItemPredicate : (Any, List<Any>, Int) -> Boolean by {
        item, _, _ ->
    item is HeaderTileData
}
