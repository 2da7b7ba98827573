package de.talrato.c24.base.data.contract

/**
 * Unit of a contract's billing amount as the server sends it (billingUnit): a monthly amount in
 * euro or a percentage.
 */
enum class BillingUnits {
    MONTHLY,
    PERCENTAGE,
}
