/*
 * Invoking this passes the investment ids to keep to the repository DAO's deleteAllExcept.
 */
package de.talrato.c24.investmentoffering.data

class ClearMyInvestmentsCoroutine(
    private val repository: InvestmentOfferingRepository,
    private val investmentIds: List<String>
) {

    suspend operator fun invoke() {
        repository.myInvestmentsDao.deleteAllExcept(investmentIds)
    }
}
