/*
 * Forwards clearFlag to the owner's userCashFlowDao.setAllNeedsUpdate in one suspending call.
 */
package de.talrato.c24.insights.data.analysis

internal class ClearCacheJob(private val owner: AnalysisRepositoryImpl, private val clearFlag: Boolean) {
    suspend operator fun invoke() {
        owner.userCashFlowDao.setAllNeedsUpdate(clearFlag)
    }
}
