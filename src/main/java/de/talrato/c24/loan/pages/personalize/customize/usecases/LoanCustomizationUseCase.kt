/*
 * Exposes the loan repository to callers through its single public property.
 */
package de.talrato.c24.loan.pages.personalize.customize.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

class LoanCustomizationUseCase(val loanRepository: LoanRepository)
