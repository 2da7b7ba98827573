package de.talrato.c24.base.data.account

/**
 * State of the investment account: being opened (pending) or active.
 */
enum class InvestmentStatus {
    Pending,
    Active
}
