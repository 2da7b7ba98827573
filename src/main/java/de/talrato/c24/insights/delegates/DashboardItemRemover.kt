package de.talrato.c24.insights.delegates

/**
 * Takes a clicked promotion tile out of the shared tile list, then passes the click on.
 * (Source form of DashboardItemRemover.java.)
 */
class DashboardItemRemover(
    private val state: PromotionTilesDelegate,
    private val listener: ItemChangeListener,
) : RemovalListener {

    override fun onPromotionClicked(id: Long, link: String?) {
        val items = state.items ?: return
        // The position of the first tile whose id matches.
        val index = items.indexOfFirst { (it as DashboardPromotionTileData).id == id }
        // The list is changed in place, so the adapter sees the same list object. The pager
        // position is updated from the removed index.
        if (index >= 0) {
            items.removeAt(index)
            state.adapter.notifyItemRemoved(index)
            state.adapter.submitList(items, PagerPositionUpdater(state, index))
        }
        // Called only after the list and adapter reflect the removal.
        listener.onPromotionClicked(id, link)
    }
}
