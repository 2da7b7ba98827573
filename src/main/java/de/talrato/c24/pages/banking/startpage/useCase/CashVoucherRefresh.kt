/*
 * Refreshes cash vouchers for the start page. After a config check it syncs them, and only a
 * successful sync goes on to fetching them.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class CashVoucherRefresh(private val owner: StartPageUseCase) {
    suspend fun refresh(scope: CoroutineScope) {
        // Nothing is synced when the config reports the Cash feature as visible.
        val isFeatureInactive = owner.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.Cash)

        if (isFeatureInactive) {
            return
        }

        owner.logInfo("[StartPageCallManager] refreshCashVouchers")

        val success = owner.cashRepository.syncCashVouchers()
        // A failed sync skips the fetch.
        if (success.not()) return

        // Failures of the refresh are ignored.
        runCatching {
            owner.cashRepository.fetchCashVouchers()
        }
    }
}
