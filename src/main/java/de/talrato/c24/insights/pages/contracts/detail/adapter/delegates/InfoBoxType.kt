package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

/**
 * The kind of info box shown on the contract detail screen.
 */
enum class InfoBoxType {
    AMOUNT_RAISED,
    SAVINGS_POTENTIAL,
}
