/*
 * Requests loan data for the start page unless the app config lists the loan portal as visible or
 * blocked while leaving it disabled; the scope is unused.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class LoanPortalCheckLambda(
    private val manager: StartPageUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feature = FeatureEnum.LoanPortal
        val appConfig: AppConfigRepository = manager.get()
        // The enabled check below only counts when this is true; a feature that is neither visible
        // nor blocked gets its loans requested whatever its enabled flag says.
        val visibleOrBlocked =
            appConfig.isFeatureVisible(feature) ||
                appConfig.isFeatureBlocked(feature)

        // A configured but disabled loan portal skips the refresh.
        if (visibleOrBlocked && !manager.get<AppConfigRepository>().isFeatureEnabled(feature)) return

        manager.requestLoansDataUseCase.loanRepository
            .requestLoans()
    }
}
