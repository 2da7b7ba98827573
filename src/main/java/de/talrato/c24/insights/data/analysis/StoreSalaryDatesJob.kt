/*
 * Turns the received salary dates into the salary time spans on offer and saves them as one
 * SalariesEntity. Which spans are built depends only on how many dates arrived, using the owner's
 * current-month and last-month helpers plus a three-month span built here.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.base.data.analysis.SalariesEntity
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.insights.data.analysis.responses.SalaryDateDto
import java.util.ArrayList

internal class StoreSalaryDatesJob(
    private val salaryDates: List<SalaryDateDto>,
    private val owner: AnalysisRepositoryImpl
) {
    suspend operator fun invoke() {
        val supportedTimeSpans = ArrayList<TimeSpan>()
        // handle extended salary date filters
        when (salaryDates.size) {
            1 -> owner.addCurrentSalaryMonth(supportedTimeSpans, salaryDates)

            2 -> {
                owner.addCurrentSalaryMonth(supportedTimeSpans, salaryDates)
                owner.addLastSalaryMonth(supportedTimeSpans, salaryDates)
            }

            3 -> {
                owner.addCurrentSalaryMonth(supportedTimeSpans, salaryDates)
                owner.addLastSalaryMonth(supportedTimeSpans, salaryDates)

                // The third date starts the three-month span, which ends now; if it fails to
                // parse, the start also becomes now and the span has roughly no length.
                val firstDate = salaryDates[2].salaryDate.parseDateLenient()
                    ?: owner.getCurrentTime() // this should never happen
                supportedTimeSpans.add(
                    TimeSpan(
                        startDate = firstDate, endDate = owner.getCurrentTime(),
                        type = TimeSpanType.LAST_THREE_SALARY_MONTHS
                    )
                )
            }
        }
        // The fixed id 1 means every run writes the same single row.
        owner.salariesEntityDao.insertOne(
            SalariesEntity(1, supportedTimeSpans)
        )
    }
}
