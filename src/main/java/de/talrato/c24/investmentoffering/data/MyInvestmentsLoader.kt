/*
 * Reports whether any investments are stored, by asking the repository's investments DAO.
 */
package de.talrato.c24.investmentoffering.data

class MyInvestmentsLoader(private val repository: InvestmentOfferingRepository) {
    suspend operator fun invoke(): Boolean {
        return repository.myInvestmentsDao.hasInvestments()
    }
}
