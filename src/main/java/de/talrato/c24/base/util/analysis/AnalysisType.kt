package de.talrato.c24.base.util.analysis

/**
 * What an analysis chart shows: expenses, income, or the balance of both (saldo).
 */
enum class AnalysisType {
    Expense,
    Income,
    Saldo
}
