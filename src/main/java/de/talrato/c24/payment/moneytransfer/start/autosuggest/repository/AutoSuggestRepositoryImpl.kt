/*
 * Repository that serves the stored templates and recipients as flows and hands deletion and
 * refresh to separate use-case classes. The flows are requested from the DAOs once, when the
 * repository is built, and the same flow objects are returned on each getter call. deleteRecipient
 * does not suspend and passes the deletion to NavigationUtils.launchInApplicationScope.
 * syncAutoSuggestions suspends until the refresh has run on the default dispatcher.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.repository

import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestDao
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestService
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Repository implementation that gets auto-suggestions and templates from a local data source and updates them from a
 * network data source.
 */
class AutoSuggestRepositoryImpl(
    val tokenReceiver: TokenProvider,
    val autoSuggestService: AutoSuggestService,
    val autoSuggestDao: AutoSuggestDao,
    val transactionTemplateDao: TransactionTemplateDao,
    val schedulerProvider: CoroutineDispatchers,
) : AutosuggestRepository {

    /**
     * Requested once per repository instance and then handed out by the getters below.
     */
    private val templates = transactionTemplateDao.getAllFlow()
    private val autoSuggestions = autoSuggestDao.observeAll()

    override fun deleteRecipient(id: String) {
        NavigationUtils.launchInApplicationScope {
            // The use case reaches the token provider, service and DAO through this instance's
            // public properties, so those properties must stay visible to it.
            DeleteAutoSuggestion(repository = this@AutoSuggestRepositoryImpl, autoSuggestionId = id).invoke()
        }
    }

    override suspend fun syncAutoSuggestions() {
        // The caller suspends until both the recipient update and the template update have
        // finished.
        withContext(schedulerProvider.getDefaultDispatcher()) {
            RefreshAutoSuggestions(repository = this@AutoSuggestRepositoryImpl).invoke()
        }
    }

    override fun getTemplates(): Flow<List<TransactionTemplateEntity>> = templates
    override fun getRecipients(): Flow<List<AutoSuggestEntity>> = autoSuggestions
}
