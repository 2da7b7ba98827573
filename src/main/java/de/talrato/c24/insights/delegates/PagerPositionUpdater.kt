/*
 * Sets the tile indicator to position, or to position minus one when position reaches the item
 * count; it is skipped when there are no items or no binding.
 */
package de.talrato.c24.insights.delegates

class PagerPositionUpdater(
  private val state: PromotionTilesDelegate,
  private val position: Int,
) : () -> Unit by {
  val items = state.items
  if (!items.isNullOrEmpty()) {
    state.binding?.indicator?.let {
      if (position >= items.size) it.setCurrentPosition(position - 1) else it.setCurrentPosition(position)
    }
  }
}
