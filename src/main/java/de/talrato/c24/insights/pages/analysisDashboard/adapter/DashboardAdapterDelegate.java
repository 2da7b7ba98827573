/*
 * Bundles ten listener interfaces into one type, so a single object can serve as the callback for
 * every kind of event. These are header actions, refresh, feature promotions, actions, tile
 * errors, item changes, removal, info clicks, and promotion tile actions and clicks. The interface
 * declares no methods of its own.
 */
package de.talrato.c24.insights.pages.analysisDashboard.adapter;

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionListener;
import de.talrato.c24.base.delegates.header.HeaderActionListener;
import de.talrato.c24.base.delegates.promotionTile.PromotionTileActionListener;
import de.talrato.c24.base.delegates.promotionTile.PromotionTileClickListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.tileInfo.InfoClickHandler;
import de.talrato.c24.base.enums.DashboardPageSource;
import de.talrato.c24.insights.delegates.ActionListener;
import de.talrato.c24.insights.delegates.ItemChangeListener;
import de.talrato.c24.insights.delegates.RefreshListener;
import de.talrato.c24.insights.delegates.RemovalListener;

import kotlin.Metadata;

/**
 * The header listener is parameterized with DashboardPageSource, so header callbacks carry a
 * DashboardPageSource value.
 */
@Metadata
public interface DashboardAdapterDelegate extends HeaderActionListener<DashboardPageSource>, RefreshListener, FeaturePromotionListener, ActionListener, TileErrorCallback, ItemChangeListener, RemovalListener, InfoClickHandler, PromotionTileActionListener, PromotionTileClickListener {
}
