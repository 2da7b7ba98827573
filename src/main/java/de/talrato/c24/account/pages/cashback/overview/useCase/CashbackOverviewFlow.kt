/*
 * Merges the SSO stream and the monthly cashback stream into one overview stream, deriving the
 * user flags and whether any month has points.
 */
package de.talrato.c24.account.pages.cashback.overview.useCase

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.sso.data.network.SsoDataEntity
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CashbackOverviewFlow(
    private val ssoRepository: SsoRepository,
    private val cashbackRepository: CashbackRepository,
) {
    /**
     * Emits only after both sources have emitted at least once, then again whenever either one
     * emits, pairing it with the latest value of the other.
     */
    fun observeOverview(): Flow<CashbackOverviewData> =
        combine(
            ssoRepository.ssoExistsFlow,
            cashbackRepository.monthlyOverviewFlow,
        ) { ssoResponse: SsoDataEntity?, months: List<CashbackMonthlyPointsEntity> ->

            // Months without a points value do not count as points
            val hasPoints = months.any { (it.points ?: 0) > 0 }

            // A missing SSO response or data block counts as not a points user, so both flags are
            // never null.
            val isC24PointsUser = ssoResponse?.data?.isC24PointsUser ?: false
            val isPointsUser = ssoResponse?.data?.isPointsUser ?: false

            // hasPoints is always set here, so it is never null from this flow; for months with
            // points null, 0 and 5 it is true.
            CashbackOverviewData(
                currentCheck24Points = ssoResponse?.data?.currentPointAmount,
                hasPoints = hasPoints,
                isPointsUser = isPointsUser,
                isC24PointsUser = isC24PointsUser,
                months = months,
            )
        }
}
