/*
 * Marks each cached cash flow row whose date range covers cutoffDate as needing an update. Each
 * row's start and end strings are parsed as yyyy-MM-dd and combined into a CUSTOM TimeSpan, with
 * the end moved to the end of its day. Rows whose span contains the cutoff are copied field by
 * field with needsUpdate set to true.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.database.UserCashFlowEntity
import java.util.Calendar
import java.util.Date

internal class TransactionCollectorJob(
    private val owner: AnalysisRepositoryImpl,
    private val cutoffDate: Date
) {
    suspend operator fun invoke() {
        // Despite its name, getAllCategoryIds yields row objects here, since each one's dates and
        // amounts are read below.
        val validCashFlows = owner.userCashFlowDao
            .getAllCategoryIds()
            .filter { cachedFlow ->
                val timeSpan = TimeSpan(
                    parseDateWithPattern(cachedFlow.startDate, "yyyy-MM-dd") ?: Date(),
                    parseDateWithPattern(cachedFlow.endDate, "yyyy-MM-dd")?.let {
                        // An end string parses to midnight at the start of that day, so without
                        // this step a cutoff later on the last day would fall outside the span.
                        Calendar.getInstance().apply {
                            time = it
                            DateUtils.setEndOfDay(this)
                        }.time
                    } ?: Date().let {
                        Calendar.getInstance().apply {
                            time = it
                            DateUtils.setEndOfDay(this)
                        }.time
                    },
                    TimeSpanType.CUSTOM
                )
                timeSpan.contains(cutoffDate)
            }
            .map { cached ->
                UserCashFlowEntity(
                    incomeCashFlows = cached.incomeCashFlows,
                    incomePercentage = cached.incomePercentage,
                    spendingCashFlows = cached.spendingCashFlows,
                    spendingPercentage = cached.spendingPercentage,
                    startDate = cached.startDate,
                    endDate = cached.endDate,
                    timeSpanType = cached.timeSpanType,
                    internalIds = cached.internalIds,
                    externalIds = cached.externalIds,
                    totalAmount = cached.totalAmount,
                    incomeAmount = cached.incomeAmount,
                    spendingAmount = cached.spendingAmount,
                    needsUpdate = true
                )
            }
        // Only matching rows are written back, now with needsUpdate set. This job leaves all other
        // rows alone.
        owner.userCashFlowDao.insertAll(validCashFlows)
    }
}
