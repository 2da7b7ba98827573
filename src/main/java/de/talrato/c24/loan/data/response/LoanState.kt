package de.talrato.c24.loan.data.response

/** The state of a loan contract, as the loan's "state" field gives it (constant names). */
enum class LoanState {
    Active,
    ActiveInArrears,
    Approved,
    Closed,
    RepaidAfter1Year,
    RepaidBelow1Year,
    WaitingToBeApproved,
}
