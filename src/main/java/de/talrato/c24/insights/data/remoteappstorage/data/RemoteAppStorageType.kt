package de.talrato.c24.insights.data.remoteappstorage.data

/**
 * A key of the app storage kept on the server; the stored map is keyed by these names.
 */
enum class RemoteAppStorageType {
    DASHBOARD_ORDER,
    DASHBOARD_ORDER_VERSION,
    IS_CONTRACT_RECOGNITION_PROMOTION_TILE_DISMISSED,
}
