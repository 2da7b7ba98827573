/*
 * Handles info tile link clicks, given either the item or a string id.
 */
package de.talrato.c24.base.delegates.tileInfo;

import kotlin.Metadata;

@Metadata
public interface InfoClickHandler {
   void onInfoTileLinkClicked(TileInfoItem item);

   void onInfoTileLinkClickedWithId(String id);
}
