/*
 * Turns a SofortIdent result code into an ident status and reports that status, together with the
 * transaction id, to the repository.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentFailureException
import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentRepository
import de.talrato.c24.security.data.sofortident.result.data.SofortIdentResultCodes

class SofortIdentResultUseCase(
    private val investmentSofortIdentRepository: InvestmentSofortIdentRepository
) {
    suspend fun mapIdentResult(result: String?, sofortIdentTransactionId: String): IdentStatusEnum? {
        val identStatusEnum = when (result) {
            SofortIdentResultCodes.Success.c24Code -> IdentStatusEnum.Finished
            // Cancel returns at once without reporting to the repository. Any code other than
            // success, cancel or error, including null, throws SofortIdentFailureException.
            SofortIdentResultCodes.Cancel.c24Code -> return IdentStatusEnum.Cancelled
            SofortIdentResultCodes.Error.c24Code -> IdentStatusEnum.Error
            else -> throw SofortIdentFailureException()
        }
        val identStatusSuccessfullyProcessed =
            investmentSofortIdentRepository.handleIdentStatus(identStatusEnum, sofortIdentTransactionId)

        // If the repository says the status was not processed, the caller gets null instead of
        // Finished or Error.
        return if (identStatusSuccessfullyProcessed) {
            identStatusEnum
        } else {
            null
        }
    }
}
