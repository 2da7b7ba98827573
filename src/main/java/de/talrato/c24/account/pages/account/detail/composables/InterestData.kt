package de.talrato.c24.account.pages.account.detail.composables

/**
 * Interest block of the account header: the start text, the middle text and the accrued interest,
 * each already formatted for display.
 */
data class InterestData(
    val interestStartText: String?,
    val interestMiddleText: String?,
    val interestAccrued: String?,
)
