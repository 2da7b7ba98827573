package de.talrato.c24.account.pages.interestCenter.data.month

/**
 * See {@link InterestCenterMonthDto}. This simply contains the interest and taxes details for a year and a month.
 */
data class InterestCenterMonthEntity(
    @JvmField
    val year: String,
    @JvmField
    val month: String,
    @JvmField
    val interestReceivedGross: String,
    @JvmField
    val interestReceivedNet: String,
    @JvmField
    val taxes: List<InterestCenterTax>,
    @JvmField
    val accounts: List<InterestCenterAccount>
)
