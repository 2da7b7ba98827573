package de.talrato.c24.loan.data.repositories

import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.loan.data.database.LoanDao
import de.talrato.c24.loan.data.network.LoanService
import de.talrato.c24.loan.data.response.BasicResponse
import de.talrato.c24.loan.data.response.CancelInsuranceInformationResponse
import de.talrato.c24.loan.data.response.CompleteRepaymentDto
import de.talrato.c24.loan.data.response.InsuranceAction
import de.talrato.c24.loan.data.response.LoanAppearance
import de.talrato.c24.loan.data.response.LoanDetailsDto
import de.talrato.c24.loan.data.response.LoanListItem
import de.talrato.c24.loan.data.response.StatusItem
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Loan lists come from the local DAO. Detail and action calls go to the service on the default
 * dispatcher.
 */
class LoanRepositoryImpl(
    internal val loanService: LoanService,
    internal val tokenReceiver: TokenProvider,
    internal val loanDao: LoanDao,
    private val schedulerProvider: CoroutineDispatchers,
) : LoanRepository {

    /**
     * Both flows are created once per repository, so every caller of the observe methods gets the
     * same instance.
     */
    private val loansFlow: Flow<List<LoanListItem>> = loanDao.observeAllLoans()
    private val statusFlow: Flow<List<StatusItem>> = loanDao.observeActiveLoans()

    override fun observeLoanList(): Flow<List<LoanListItem>> = loansFlow

    override fun observeLoanAppearances(): Flow<List<StatusItem>> =
        statusFlow

    override suspend fun fetchLoans() = withContext(schedulerProvider.getDefaultDispatcher()) {
        // Each incoming item is upserted according to its runtime type. A null result writes
        // nothing and returns an empty list.
        loanService.requestLoans().getResult()?.let { incomingItems ->
            incomingItems
                .forEach { loanItem ->
                    when (loanItem) {
                        is LoanListItem -> loanDao.upsertAsLoanListItem(loanItem)
                        is StatusItem -> loanDao.upsertAsStatusItem(
                            statusItem = loanItem,
                            pocketName = null
                        )
                    }
                }

            // Returns the contract UUIDs of all incoming items of both kinds, in the server's
            // order.
            incomingItems.map { it.contractUuid }
        } ?: emptyList()
    }

    /**
     * Returns the details from the response, or null when getResult() yields none.
     */
    override suspend fun putPayDay(contractUuid: String, payDay: Int): LoanDetailsDto? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.putPayDay(
                loanUuid = contractUuid,
                payDay = payDay
            ).getResult()
        }
    }

    override suspend fun loadLoanDetails(contractUuid: String): LoanDetailsDto? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.getLoanDetails(contractUuid).getResult()
        }
    }

    override suspend fun requestCancelInsuranceInformation(contractUuid: String, action: InsuranceAction): CancelInsuranceInformationResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.requestCancelInsuranceInformations(contractUuid = contractUuid, action = action).getResult()
        }
    }


    override suspend fun cancelInsurance(contractUuid: String, action: InsuranceAction): BasicResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.cancelInsurance(contractUuid = contractUuid, action = action).getResult()
        }
    }

    override suspend fun requestSpecialRepayment(contractUuid: String): BasicResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.requestSpecialRepayment(contractUuid).getResult()
        }
    }

    /**
     * Reads only the local DAO, so it reflects the state as of the last fetchLoans.
     */
    override fun observeLoan(contractUuid: String): Flow<LoanListItem?> {
        return loanDao.observeLoan(contractUuid)
    }

    override suspend fun requestCompleteRepayment(contractUuid: String): CompleteRepaymentDto? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.getCompleteRepaymentInformations(contractUuid).getResult()
        }
    }

    /**
     * The non-null colour and icon go into LoanAppearance, whose fields also accept null. The
     * result of getResult() is returned unchanged.
     */
    override suspend fun updateLoanAppearance(
        contractUuid: String,
        name: String,
        iconColor: PocketColor,
        iconCode: String,
    ) = withContext(schedulerProvider.getDefaultDispatcher()) {
        loanService.updateLoanAppearance(
            loanid = contractUuid,
            loanAppearance = LoanAppearance(
                name = name,
                iconColor = iconColor,
                iconCode = iconCode
            )
        ).getResult()
    }

    /**
     * The service response is neither unwrapped nor returned.
     */
    override suspend fun confirmExternalIban(contractUuid: String, confirmExternalIbanRequest: ConfirmExternalIbanRequest) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            loanService.confirmExternalIban(
                loanUuid = contractUuid,
                confirmExternalIbanRequest = confirmExternalIbanRequest
            )
        }
    }
}
