/*
 * Keeps the local template store in step with the template web service. Each call gets a token,
 * calls the service and, on success, writes the result through the DAO, while readers take
 * templates from the DAO's flow. Refresh and update set the shared loading LiveData around the
 * call and clear it in finally; sync, create and delete leave it alone. Update and create turn an
 * HTTP 400 into TransactionTemplateResponseException carrying the error body, and other failures
 * come back as false or null.
 */
package de.talrato.c24.payment.transactiontemplate.data

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.runInContext

class TransactionTemplateRepositoryImpl(
    val tokenReceiver: TokenProvider,
    val transactionTemplateService: TransactionTemplateService,
    val transactionTemplateDao: TransactionTemplateDao,
    private val schedulerProvider: CoroutineDispatchers
) : TransactionTemplateRepository {
    /**
     * Shared by refreshTemplates and updateTemplate, so when two calls overlap the first to finish
     * sets it false while the other is still running.
     */
    val loading = MutableLiveData<Boolean>()
    override fun templatesFlow() = transactionTemplateDao.getAllFlow()
    override fun observeTemplates(): MutableLiveData<Boolean> = loading

    /**
     * Runs loadTemplates through runInContext with the provider's dispatcher and, unlike
     * refreshTemplates, returns no success flag.
     */
    override suspend fun syncTemplates() = runInContext(schedulerProvider.dispatcher()) { loadTemplates() }


    override suspend fun refreshTemplates() = runInContext(schedulerProvider.dispatcher()) {
        try {
            loading.setValueOnMainThread(true)
            val response = transactionTemplateService.requestTransactionTemplates(
                token = tokenReceiver.getToken()
            )
            val body = response.body()
            // A successful response without a body still returns true below, without touching the
            // DAO.
            if (response.isSuccessful && body != null) {
                transactionTemplateDao.insertAll(body.map { it.toTemplate() })
                // Runs after insertAll and passes the IBANs of the fetched templates in response
                // order, wrapped in an ArrayList.
                transactionTemplateDao.replaceAll(ArrayList(body.map { it.iban }))
            }
            return@runInContext response.isSuccessful
        } finally {
            // Runs even when the token, service or DAO call throws, so the loading flag can't stay
            // true.
            loading.setValueOnMainThread(false)
        }
    }

    override suspend fun fetchTemplate(uuid: String) = runInContext(schedulerProvider.dispatcher()) {
        transactionTemplateDao.getByUuid(uuid)
    }

    override suspend fun updateTemplate(
        transactionTemplateRequest: TransactionTemplateRequest,
        transactionTemplateID: String
    ): Boolean = runInContext(schedulerProvider.dispatcher()) {
        try {
            loading.setValueOnMainThread(true)
            val response = transactionTemplateService.updateTransactionTemplate(
                token = tokenReceiver.getToken(),
                transactionTemplateID = transactionTemplateID,
                transactionTemplateRequest = transactionTemplateRequest
            )
            val body = response.body()
            if (response.isSuccessful && body != null) {
                transactionTemplateDao.insertOne(body.toTemplate())
            } else if (response.code() == 400) {
                throw TransactionTemplateResponseException(response.errorBody())
            }
            return@runInContext response.isSuccessful
        } finally {
            loading.setValueOnMainThread(false)
        }
    }


    /**
     * Returns the created DTO, not the entity. A success with an empty body stores nothing and
     * returns null, the same result as a failure other than 400.
     */
    override suspend fun createTemplate(transactionTemplateRequest: TransactionTemplateRequest) = runInContext(schedulerProvider.dispatcher()) {
        val response = transactionTemplateService.createTransactionTemplate(
            token = tokenReceiver.getToken(),
            transactionTemplate = transactionTemplateRequest
        )
        if (response.isSuccessful) {
            response.body()?.toTemplate()?.let {
                transactionTemplateDao.insertOne(it)
            }
            return@runInContext response.body()
        } else if (response.code() == 400) {
            throw TransactionTemplateResponseException(response.errorBody())
        } else {
            return@runInContext null
        }
    }

    /**
     * The local row is removed only after the server confirms; on failure the DAO is left as it is
     * and false comes back.
     */
    override suspend fun deleteTemplate(templateId: String) = runInContext(schedulerProvider.dispatcher()) {
        val response = transactionTemplateService.deleteTransactionTemplate(
            token = tokenReceiver.getToken(),
            transactionId = templateId
        )
        if (response.isSuccessful) {
            transactionTemplateDao.deleteByUuid(templateId)
            return@runInContext true
        }
        return@runInContext false
    }

    /**
     * Unlike refreshTemplates, no replaceAll follows the insert. On a failed Retrofit response
     * body() is null, so nothing is written and no error surfaces.
     */
    private suspend fun loadTemplates() {
        val newRemoteTemplates =
            transactionTemplateService.requestTransactionTemplates(tokenReceiver.getToken()).body()
        newRemoteTemplates?.map { it.toTemplate() }?.let { transactionTemplateDao.insertAll(it) }
    }
}
