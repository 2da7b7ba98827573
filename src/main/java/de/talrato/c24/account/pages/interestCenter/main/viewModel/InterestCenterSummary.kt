package de.talrato.c24.account.pages.interestCenter.main.viewModel

/**
 * The interest amounts of one year for the overview header: the total, the part already paid out
 * and the part still open. Every field is null while no year is loaded.
 */
internal data class InterestCenterSummary(
    val totalInterest: String?,
    val paidInterest: String?,
    val openInterest: String?,
    val year: String?,
)
