package de.talrato.c24.loan.data.repositories

import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.CompleteRepaymentDto
import de.talrato.c24.loan.data.response.InsuranceAction
import de.talrato.c24.loan.data.response.PaymentHolidayInfo
import de.talrato.c24.loan.data.response.SpecialRepaymentDto
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest
import kotlinx.coroutines.flow.Flow

/**
 * Loans as the app sees them: lists and single loans are read from the local database, while
 * actions go to the credit portal and write the returned loan back.
 */
interface LoanRepository {
    fun observeLoan(contractUuid: String): Flow<LoanEntity?>

    fun observeLoanList(): Flow<List<LoanEntity>>

    fun observeLoanAppearances(): Flow<List<LoanEntity>>

    /**
     * Fetches all loans and replaces the stored ones; null when the server sent no body.
     */
    suspend fun requestLoans(): Unit?

    suspend fun requestSpecialRepayment(contractUuid: String): SpecialRepaymentDto?

    suspend fun requestCompleteRepayment(loanContractUuid: String): CompleteRepaymentDto?

    suspend fun getPaymentHolidayInfo(contractUuid: String): PaymentHolidayInfo?

    suspend fun updatePayDay(contractUuid: String, payDay: Int): LoanEntity?

    suspend fun cancelInsurance(contractId: String, insuranceAction: InsuranceAction): Boolean

    suspend fun requestCancelInsuranceInformation(contractId: String, insuranceAction: InsuranceAction): String?

    suspend fun confirmExternalIban(contractUuid: String, confirmExternalIbanRequest: ConfirmExternalIbanRequest): Boolean

    suspend fun updateLoanAppearance(contractUuid: String, name: String, iconColor: PocketColor, iconCode: String): Boolean
}
