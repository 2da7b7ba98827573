package de.talrato.c24.account.pages.interestCenter.data.overview

/**
 * Amounts stay Strings exactly as the DTO holds them; nothing is parsed here.
 */
data class InterestCenterEntity(
    val year: String,
    val interestTotal: String,
    val interestReceived: String,
    val interestPreliminary: String,
    val months: List<InterestCenterOverviewMonth>
)
