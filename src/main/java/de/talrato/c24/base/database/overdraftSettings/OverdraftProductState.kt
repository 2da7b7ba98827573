package de.talrato.c24.base.database.overdraftSettings

/**
 * Whether the user can get an overdraft, as the server evaluated it.
 */
enum class OverdraftProductState {
    Eligible,
    ProbablyEligible,
    NotEligible,
    NotEvaluated
}
