/*
 * Accepts only FeaturePromotionTileDelegateData items for this delegate; the list and index are
 * ignored.
 */
package de.talrato.c24.base.delegates.featurepromotiontile

internal class FeaturePromotionTileItemMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<*>,
        index: Int,
    ): Boolean {
        return item is FeaturePromotionTileDelegateData
    }
}
