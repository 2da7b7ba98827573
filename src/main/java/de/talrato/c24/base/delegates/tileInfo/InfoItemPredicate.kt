/*
 * Accepts only InfoTileData items; list and position are ignored.
 */
package de.talrato.c24.base.delegates.tileInfo

class InfoItemPredicate : (Any, List<Any>, Int) -> Boolean by { item, _, _ ->
    item is InfoTileData
}
