package de.talrato.c24.insights.pages.analysisDashboard.data

import de.talrato.c24.base.delegates.tileInfo.TileInfoItem

/**
 * The info tile the dashboard shows while the account data provider is unavailable.
 */
enum class FinApiStatusType : TileInfoItem {
    FinApiStatus,
}
