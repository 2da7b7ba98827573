/*
 * Handles a promotion click in two steps. It removes the matching tile from the
 * PromotionTilesDelegate's shared items list and adapter, then forwards the click to an
 * ItemChangeListener.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.insights.pages.analysisDashboard.adapter.DismissibleAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class DashboardItemRemover implements RemovalListener {
    public final ItemChangeListener listener;
    public final PromotionTilesDelegate state;

    public DashboardItemRemover(PromotionTilesDelegate promotionTilesDelegate, ItemChangeListener itemChangeListener) {
        this.state = promotionTilesDelegate;
        this.listener = itemChangeListener;
    }

    @Override
    public final void onPromotionClicked(long id, String link) {
        PromotionTilesDelegate promotionTilesDelegate = this.state;
        ArrayList<DashboardPromotionTileData> arrayList = promotionTilesDelegate.items;
        // When the items list is null, nothing is removed and the listener is not called.
        if (arrayList != null) {
            Iterator<DashboardPromotionTileData> it = arrayList.iterator();
            int index = 0;
            // Linear search for the first tile whose id matches the clicked id; -1 means no tile
            // matched.
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (it.next().id == id) {
                    break;
                } else {
                    index++;
                }
            }
            // The found index is used for both the list removal and notifyItemRemoved, so adapter
            // positions must match items. The same index goes to PagerPositionUpdater, passed as
            // the submitList callback.
            if (index != -1) {
                arrayList.remove(index);
                DismissibleAdapter dismissibleAdapter = promotionTilesDelegate.adapter;
                dismissibleAdapter.notifyItemRemoved(index);
                dismissibleAdapter.submitList(arrayList, new PagerPositionUpdater(promotionTilesDelegate, index));
            }
            // Runs whether or not a tile matched, so unknown ids still reach the listener.
            this.listener.onPromotionClicked(id, link);
        }
    }
}
