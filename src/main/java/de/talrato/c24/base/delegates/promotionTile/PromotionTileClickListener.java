/*
 * Reports a promotion click with its numeric id and link.
 */
package de.talrato.c24.base.delegates.promotionTile;

import kotlin.Metadata;

@Metadata
public interface PromotionTileClickListener {
   void onPromotionClicked(long id, String link);
}
