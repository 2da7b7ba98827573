package de.talrato.c24.base.data.account

/**
 * Kind of investment of the investment account; Callmoney is the call money account.
 */
enum class InvestmentType {
    Callmoney
}
