package de.talrato.c24.account.pages.cash.map

/**
 * The view from which an area selection of the cash map was requested.
 */
enum class AreaSelectionSource {
    AREA_CHIP_CENTER,
}
