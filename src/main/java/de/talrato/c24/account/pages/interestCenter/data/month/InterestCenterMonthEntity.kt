package de.talrato.c24.account.pages.interestCenter.data.month

/**
 * See {@link InterestCenterMonthDto}. This simply contains the interest and taxes details for a year and a month.
 */
data class InterestCenterMonthEntity(
    val year: String,
    val month: String,
    val interestReceivedGross: String,
    val interestReceivedNet: String,
    val taxes: List<InterestCenterTax>,
    val accounts: List<InterestCenterAccount>
)
