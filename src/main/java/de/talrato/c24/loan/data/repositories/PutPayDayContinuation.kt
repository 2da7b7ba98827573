/*
 * Sends a new payday for one contract, saves the loan the server returns and hands that loan back.
 * It returns null when there is no response body.
 */
package de.talrato.c24.loan.data.repositories

import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.request.PutPayDayRequest

class PutPayDayContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String,
    private val payDay: Int
) {
    suspend operator fun invoke(): LoanEntity? {
        val request = PutPayDayRequest(payDay)
        val data = repository.loanService.putPayDay(
            repository.tokenReceiver.getToken(),
            contractUuid,
            request
        ).body()
        data?.also {
            val entity = data.toEntity()
            repository.loanDao.insertOne(entity)
        }
        // The body is converted a second time here, so the returned entity is a separate object
        // from the one written to the DAO.
        return data?.toEntity()
    }
}
