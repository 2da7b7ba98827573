/*
 * Routes loan reads and commands between a local DAO and remote work objects. The observe methods
 * hand out the DAO's Flows directly, so they emit whatever is stored locally and make no network
 * call. Each suspend method moves onto the default dispatcher, builds a one-shot continuation
 * object from this repository plus its arguments, and returns whatever that object's invoke gives
 * back. The service, token provider and DAO have internal visibility, and this repository is what
 * each continuation receives.
 */
package de.talrato.c24.loan.data.repositories

import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.loan.data.database.LoanDao
import de.talrato.c24.loan.data.network.LoanService
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.InsuranceAction
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LoanRepositoryImpl(
    internal val loanService: LoanService,
    internal val tokenReceiver: TokenProvider,
    internal val loanDao: LoanDao,
    private val schedulerProvider: CoroutineDispatchers,
) : LoanRepository {

    /**
     * Both Flows are obtained once, at construction, so every caller of the matching observe
     * method gets the same Flow instance rather than a fresh DAO query.
     */
    private val loansFlow: Flow<List<LoanEntity>> = loanDao.observeAllLoans()
    private val statusFlow: Flow<List<LoanEntity>> = loanDao.observeActiveLoans()

    override fun observeLoanList(): Flow<List<LoanEntity>> = loansFlow

    /**
     * Backed by the DAO's observeActiveLoans query, unlike observeLoanList, which uses
     * observeAllLoans.
     */
    override fun observeLoanAppearances(): Flow<List<LoanEntity>> =
        statusFlow

    /**
     * withContext returns the block's value, so the result type of this and the other suspend
     * methods is inferred from the continuation's invoke.
     */
    override suspend fun requestLoans() = withContext(schedulerProvider.getDefaultDispatcher()) {
        RequestLoansContinuation(this@LoanRepositoryImpl).invoke()
    }

    /**
     * A new continuation is built for every call, so this class carries no state from one call to
     * the next.
     */
    override suspend fun updatePayDay(contractUuid: String, payDay: Int) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            PutPayDayContinuation(this@LoanRepositoryImpl, contractUuid, payDay).invoke()
        }

    override suspend fun getPaymentHolidayInfo(contractUuid: String) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            GetPaymentHolidayInfoContinuation(this@LoanRepositoryImpl, contractUuid).invoke()
        }

    override suspend fun requestCancelInsuranceInformation(contractId: String, insuranceAction: InsuranceAction) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            RequestCancelInsuranceInfoContinuation(this@LoanRepositoryImpl, contractId, insuranceAction).invoke()
        }

    override suspend fun cancelInsurance(contractId: String, insuranceAction: InsuranceAction) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            CancelInsuranceContinuation(this@LoanRepositoryImpl, contractId, insuranceAction).invoke()
        }

    override suspend fun requestSpecialRepayment(contractUuid: String) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            RequestSpecialRepaymentContinuation(this@LoanRepositoryImpl, contractUuid).invoke()
        }

    /**
     * Reads only the local DAO, so it reflects the state as of the last requestLoans.
     */
    override fun observeLoan(contractUuid: String): Flow<LoanEntity?> {
        return loanDao.observeLoan(contractUuid)
    }

    override suspend fun requestCompleteRepayment(loanContractUuid: String) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            RequestCompleteRepaymentContinuation(this@LoanRepositoryImpl, loanContractUuid).invoke()
        }

    /**
     * Name, color and icon code go to the continuation unchanged, with no check here.
     */
    override suspend fun updateLoanAppearance(
        contractUuid: String,
        name: String,
        iconColor: PocketColor,
        iconCode: String,
    ) = withContext(schedulerProvider.getDefaultDispatcher()) {
        UpdateLoanAppearanceContinuation(this@LoanRepositoryImpl, contractUuid, name, iconColor, iconCode).invoke()
    }

    /**
     * A 400 answer is thrown as BaseResponseException so that the caller can show the server's
     * reason.
     */
    override suspend fun confirmExternalIban(contractUuid: String, confirmExternalIbanRequest: ConfirmExternalIbanRequest) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            ConfirmExternalIbanContinuation(this@LoanRepositoryImpl, contractUuid, confirmExternalIbanRequest).invoke()
        }
}
