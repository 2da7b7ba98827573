package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.promotionTile.PromotionTileActionListener

/**
 * The start page's tile callbacks: a tile's link was tapped, or the tile was dismissed. The start
 * page adapter hands its listener to the promotion tile delegate as this.
 */
interface StartPageTileListener : PromotionTileActionListener
