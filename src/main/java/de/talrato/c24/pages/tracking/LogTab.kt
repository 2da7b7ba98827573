package de.talrato.c24.pages.tracking

/** The two tabs of the expanded log sheet; the label is the tab's id, read back by the copy action. */
enum class LogTab(val label: Int) {
    REQUEST_TAB(0),
    RESPONSE_TAB(1),
}
