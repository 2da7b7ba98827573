package de.talrato.c24.investmentoffering.data

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.exceptions.ServerErrorException
import de.talrato.c24.base.pdf.data.GenericDocumentManager
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.investmentoffering.pages.investmentamount.data.PatchOfferBody
import de.talrato.c24.investmentoffering.pages.myinvestments.data.InvestmentOfferingMyInvestmentsEntity
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection

/**
 * @class InvestmentOfferingRepository
 * @details This class handles client calls to the investment offering service.
 * It implements [InvestmentOfferingRepository2]
 */
class InvestmentOfferingRepository constructor(
    context: Context,
    internal val investmentOfferingService: InvestmentOfferingService,
    internal val tokenHolder: TokenHolder,
    schedulerProvider: CoroutineDispatchers,
    internal val myInvestmentsDao: MyInvestmentsDao,
    crashUtils: CrashReporter,
    errorHandler: ActionHandler,
    prefsUtil: PreferenceStore
) : GenericDocumentManager(
    context,
    crashUtils,
    errorHandler,
    schedulerProvider,
    prefsUtil
), InvestmentOfferingRepository2 {

    /**
     * Built once from the DAO, so every observeOfferings call gets this same Flow instance.
     */
    private val investmentsFlow = myInvestmentsDao.observeInvestments()

    override suspend fun loadSearchForm(): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            // Retrofit returns a null body for non-2xx responses, so this can return null instead
            // of throwing.
            investmentOfferingService.getMyInvestments(tokenHolder.token, "application/json").body()
        }
    }

    override suspend fun submitSearch(minLimit: String, searchTerm: String, order: String): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            submitSearchCoroutine(
                min = minLimit,
                searchTerm = searchTerm,
                order = order
            )
        }
    }

    override suspend fun clearSearch(): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            clearSearchCoroutine()
        }
    }

    override suspend fun saveSearchFilters(filters: ArrayList<SearchFilter>) {
        withContext(schedulerProvider.defaultDispatcher) {
            saveSearchFiltersCoroutine(filters)
        }
    }

    override suspend fun refreshOfferings(): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            refreshOfferingsCoroutine()
        }
    }

    override fun observeOfferings(): Flow<List<InvestmentOfferingMyInvestmentsEntity>> {
        return investmentsFlow
    }

    override suspend fun setOfferingSelected(offeringId: String, selected: Boolean): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            setOfferingSelectedCoroutine(offeringId, selected)
        }
    }

    override suspend fun deleteOffering(offeringId: Long): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            deleteOfferingCoroutine(offeringId)
        }
    }

    override suspend fun fetchOfferingStatus(offeringId: String): Any {
        val fileName = "investment_offering_postident_coupon_$offeringId.pdf"
        return downloadExternalPdf(
            urlCache = KEY_DOCUMENT,
            fileName = fileName
        )
    }

    override suspend fun fetchOfferingDetails(offeringId: String): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            fetchOfferingDetailsCoroutine(offeringId)
        }
    }

    override suspend fun fetchOffering(offeringId: String): Any {
        // Same name pattern as fetchOfferingStatus and submitPostIdent, so the coupon for one id
        // maps to one cache file.
        val fileName = "investment_offering_postident_coupon_$offeringId.pdf"
        return downloadToFile(
            fileName = fileName,
            cachedDocument = cacheDocument(KEY_DOCUMENT),
            errorMessage = context.getString(R.string.pdf_download_error),
            callback = downloadCallback
        )
    }

    override suspend fun createApplication(offerId: String, value: String): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            val endpointResponse = investmentOfferingService.patchOffer(
                tokenHolder.token,
                "application/json",
                offerId,
                PatchOfferBody(
                    amount = value
                )
            )
            // Only HTTP 400 is turned into an exception carrying the error body. Any other failure
            // falls through to body(), which Retrofit leaves null on non-2xx, so callers must
            // handle null.
            when (endpointResponse.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> throw ServerErrorException(
                    endpointResponse.errorBody()
                )
                else -> endpointResponse.body()
            }
        }
    }

    override suspend fun submitDebitAccount(): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            submitDebitAccountCoroutine()
        }
    }

    override suspend fun submitPostIdent(transactionId: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            // This key and the coupon file name pattern must stay in step with fetchOffering and
            // fetchOfferingStatus, or the stale file is not found.
            val key = "last_investment_offering_transaction_id_coupon"
            val oldId = prefsUtil.getString(key, null)
            // The name uses the previously stored id, not transactionId, so it points at the file
            // cached for the last transaction. With no stored id the template yields
            // "investment_offering_postident_coupon_null.pdf".
            val newDocName = "investment_offering_postident_coupon_$oldId.pdf"
            resetDocumentIfChanged(
                idKey = key,
                newId = transactionId,
                localStorageKey = KEY_DOCUMENT,
                cacheFileName = newDocName
            )
        }
    }

    override suspend fun loadCachedOffering(offeringId: String): Any {
        return withContext(schedulerProvider.defaultDispatcher) {
            loadCachedOfferingCoroutine(offeringId)
        }
    }

    override suspend fun saveOfferings(offerings: List<InvestmentOfferingMyInvestmentsEntity>) {
        withContext(schedulerProvider.defaultDispatcher){
            myInvestmentsDao.insertAll(offerings)
        }
    }

    companion object {
        /**
         * Shared cache key for the coupon document, used by the fetch methods and submitPostIdent
         * alike.
         */
        private const val KEY_DOCUMENT = "document"
    }
}
