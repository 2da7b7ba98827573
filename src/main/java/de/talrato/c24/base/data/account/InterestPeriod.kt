package de.talrato.c24.base.data.account

/**
 * Period after which interest is credited to an interest pocket.
 */
enum class InterestPeriod {
    Daily,
    Weekly,
    Monthly,
    Quarterly,
    Biannually,
    Annually
}
