/*
 * Fetches payment holiday info for one contract with the current token and returns the parsed
 * body, or null when the response has none.
 */
package de.talrato.c24.loan.data.repositories

class GetPaymentHolidayInfoContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String
) {
    suspend operator fun invoke() =
        repository.loanService.getPaymentHolidayInfo(
            repository.tokenReceiver.getToken(),
            contractUuid
        ).body()
}
