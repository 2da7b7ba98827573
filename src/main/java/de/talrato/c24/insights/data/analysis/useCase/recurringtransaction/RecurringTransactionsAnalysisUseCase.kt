/*
 * Gates a refresh of recurring transactions behind a feature flag, a contract identification check
 * and the legal-message state, then passes the caller's flag on to the repository. The app config
 * is not injected. It is looked up through Koin's global container on every call, so Koin must be
 * started before fetchRecurringTransactions runs.
 */
package de.talrato.c24.insights.data.analysis.useCase.recurringtransaction

import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RecurringTransactionsAnalysisUseCase(
    private val recurringTransactionsRepository: RecurringTransactionsRepository,
    private val kontoManagerRepository: KontoManagerRepository,
    private val legalCommunicationRepository: LegalCommunicationRepository,
) : RecurringTransactionsApi, KoinComponent {

    // Only refreshes when the feature is enabled, a contract identification exists and no legal messages are pending; otherwise reports true.
    override suspend fun fetchRecurringTransactions(enabled: Boolean): Boolean {
        // This runs before the feature flag is read, so the contract identification is queried
        // even when the feature is off.
        val hasContractIdentification = kontoManagerRepository.hasContractIdentification()
        // Because && short-circuits, hasUnreadLegalMessages is only asked once the flag and the
        // contract identification both hold.
        if (get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.AnalysisDashboardRecurringTx) &&
            hasContractIdentification &&
            !legalCommunicationRepository.hasUnreadLegalMessages()
        ) {
            return recurringTransactionsRepository.refreshRecurringTransactions(enabled)
        }
        return true
    }

    /**
     * Points get<AppConfigRepository>() at the global Koin instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
