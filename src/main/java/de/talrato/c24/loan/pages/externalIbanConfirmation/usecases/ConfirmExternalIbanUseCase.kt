/*
 * Wraps the loan repository that the confirmation view model calls directly.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

class ConfirmExternalIbanUseCase(
    val loanRepository: LoanRepository,
)
