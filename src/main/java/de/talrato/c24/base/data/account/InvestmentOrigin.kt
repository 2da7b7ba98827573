package de.talrato.c24.base.data.account

/**
 * Product the investment account was opened with.
 */
enum class InvestmentOrigin {
    C24EasyInvest
}
