/*
 * Only exposes its LoanRepository as a public property and adds no methods.
 */
package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

class LoanRepositoryClientD(
    val loanRepository: LoanRepository
)
