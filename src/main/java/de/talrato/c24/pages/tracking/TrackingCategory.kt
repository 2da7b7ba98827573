package de.talrato.c24.pages.tracking

/**
 * Category filter of the debug log screen. An empty or unknown category shows every entry.
 */
enum class TrackingCategory(val label: String) {
    MATOMO("Matomo"),
    NETWORK("Network"),
    ERROR("Error"),
}
