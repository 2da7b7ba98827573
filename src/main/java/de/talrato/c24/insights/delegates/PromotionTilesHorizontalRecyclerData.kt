/*
 * A list item that holds the promotion tiles and a loading flag.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.account.pages.savingsRules.selection.screen.haveSameElements
import de.talrato.c24.base.adapter.DiffItem

data class PromotionTilesHorizontalRecyclerData(val isLoading: Boolean = false, val promotionTiles: List<DashboardPromotionTileData>) : DiffItem {
  /**
   * Equal tile elements make the items the same, and isLoading is ignored; the cast throws for
   * other item types.
   */
  override fun isItemTheSame(other: Any): Boolean = promotionTiles.haveSameElements((other as PromotionTilesHorizontalRecyclerData).promotionTiles)
}
