/*
 * Requests salary dates with the owner's token, stores any non-null body through
 * StoreSalaryDatesJob on the default dispatcher, and returns whether the HTTP response succeeded.
 */
package de.talrato.c24.insights.data.analysis

import kotlinx.coroutines.withContext

internal class FetchSalariesJob(
    private val owner: AnalysisRepositoryImpl,
) {
    suspend operator fun invoke(): Boolean {
        val response = owner.analysisService.requestSalaries(owner.tokenReceiver.getToken())
        val salaryDates = response.body()
        if (salaryDates != null) {
            withContext(owner.schedulerProvider.getDefaultDispatcher()) {
                StoreSalaryDatesJob(salaryDates, owner)()
            }
        }
        return response.isSuccessful
    }
}
