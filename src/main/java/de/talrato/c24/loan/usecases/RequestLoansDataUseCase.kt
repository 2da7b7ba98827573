package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

/** Gives the loan overview and the start page the loan repository that requests the loans. */
class RequestLoansDataUseCase(
    val repository: LoanRepository,
) {
    val loanRepository: LoanRepository get() = repository
}
