package de.talrato.c24.account.pages.savingsRules.salarySplit.data

/**
 * How a salary split rule divides the salary: a fixed amount or a percentage per account.
 */
enum class SalarySplitType {
    Percentage,
    FixedAmount,
}
