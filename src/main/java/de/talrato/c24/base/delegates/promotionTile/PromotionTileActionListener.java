/*
 * Reports tile link clicks by string id and url, dismissals by long id.
 */
package de.talrato.c24.base.delegates.promotionTile;

import kotlin.Metadata;

@Metadata
public interface PromotionTileActionListener {
   void onTileLinkClicked(String id, String url);

   void onTileDismissed(long id);
}
