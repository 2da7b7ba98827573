package de.talrato.c24.pages.tracking.viewModel

/** The tabs of the expanded log sheet, by the text the sheet gives each tab. */
enum class LogDetailTab(val label: String) {
    REQUEST("REQUEST"),
    RESPONSE("RESPONSE"),
}
