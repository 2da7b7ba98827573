package de.talrato.c24.base.enums

/**
 * The main categories of the product verticals (the contract categories), by their category id.
 * Their transaction pages show no average amount.
 */
enum class CategoryType(val categoryId: Int) {
    INSURANCES(3200),
    POWER_GAS(1700),
    DSL_MOBILE(1600),
    CREDIT(1400),
    FINANCING(1300),
    INVESTMENT(2000),
}
