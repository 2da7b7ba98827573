/*
 * Downloads all loans with the current token and replaces the stored list through saveLoans.
 */
package de.talrato.c24.loan.data.repositories

class RequestLoansContinuation(private val repository: LoanRepositoryImpl) {
    suspend operator fun invoke(): Unit? {
        val response = repository.loanService.requestLoans(repository.tokenReceiver.getToken())
        // Returns null when there is no body, so nothing is saved; otherwise it returns Unit after
        // saving the converted list.
        return response.body()?.map { it.toEntity() }?.let { entities ->
            repository.loanDao.saveLoans(entities)
        }
    }
}
