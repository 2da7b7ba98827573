/*
 * Logs one line, then starts six tasks at once inside coroutineScope and suspends until all of
 * them finish, returning their results as a list. Every task except the no-op wraps its call in
 * runCatching. A failing call therefore yields a failed Result and does not cancel its siblings or
 * the scope.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.get

class LoadUpgradeSuccessDataTask(private val useCase: UpgradeSuccessUseCase) {
    suspend fun run() = coroutineScope {
        AccountScreenUtils.logInfo(useCase, "AccountPlanChangeUpgradeSuccessViewModel: response Success")
        awaitAll(
            async { LoadBankingAccountsTask(useCase).run() },
            async { LoadAccountPlanFlagTask(useCase).run() },
            async { LoadUserFlagTask(useCase).run() },
            if (useCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ReiseGoldClub)) {
                async { EmptyTask().run() }
            } else {
                async { LoadGoldClubTask(useCase).run() }
            },
            async {
                LoadAccountPlansTask(useCase).run()
            },
            async { LoadPromoCodeTask(useCase).run() },
        )
    }
}
