/*
 * Sends a new name, color and icon for one contract's loan. It saves the updated loan the server
 * returns and reports true only when a body arrived and was written to the DAO.
 */
package de.talrato.c24.loan.data.repositories

import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.loan.data.response.LoanAppearance

class UpdateLoanAppearanceContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String,
    private val name: String,
    private val color: PocketColor,
    private val iconCode: String
) {
    suspend operator fun invoke(): Boolean {
        val updateRequest = LoanAppearance(iconCode = iconCode, iconColor = color, name = name)
        val response = repository.loanService.updateLoanAppearance(
            repository.tokenReceiver.getToken(),
            contractUuid,
            updateRequest
        )
        val data = response.body()
        // Success is decided by the presence of a body, not by the status code.
        return if (data != null) {
            val entity = data.toEntity()
            repository.loanDao.insertOne(entity)
            true
        } else false
    }
}
