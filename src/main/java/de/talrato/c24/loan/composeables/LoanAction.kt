package de.talrato.c24.loan.composeables

/** The quick actions of the loan overview, shown in this order. */
enum class LoanAction {
    Document,
    Details,
    Settings,
}
