/*
 * Wraps the investment offering backend and local investment storage behind
 * InvestmentOfferingRepository2. Most suspend methods switch to the default dispatcher and then do
 * one of two things: call investmentOfferingService directly with the token from tokenHolder, or
 * build a request or loader object that receives this repository, whose internal service, token
 * holder and DAO that object can read. The PDF coupon methods go through helpers inherited from
 * GenericDocumentManager. They build file names from an id and use KEY_DOCUMENT. The DAO's
 * investment flow is obtained once at construction, and saveOfferings writes into that same DAO.
 */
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
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.data.GetChooseDebitAccountInformationResponse
import de.talrato.c24.investmentoffering.pages.creationsso.data.PostCompleteOfferCreationResponse
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferResponse
import de.talrato.c24.investmentoffering.pages.investmentamount.data.PatchOfferBody
import de.talrato.c24.investmentoffering.pages.myinvestments.data.GetMyInvestmentsResponse
import de.talrato.c24.investmentoffering.pages.myinvestments.data.InvestmentOfferingMyInvestmentsEntity
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOfferingResponse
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
     * Created once when the repository is built. observeOfferings returns this same flow instance
     * on every call and does not query the DAO again.
     */
    private val investmentsFlow = myInvestmentsDao.observeInvestments()

    /**
     * Requests the my-investments list with the token and a JSON content type. body() is null for
     * a non-success response, so callers get null rather than an exception.
     */
    override suspend fun loadSearchForm(): List<GetMyInvestmentsResponse>? {
        return withContext(schedulerProvider.defaultDispatcher) {
            investmentOfferingService.getMyInvestments(tokenHolder.getToken(), "application/json").body()
        }
    }

    /**
     * Parameters are mapped by name into the request: minLimit becomes depositBank, searchTerm
     * becomes product, and order becomes amount. The request gets this repository and does its
     * work in execute().
     */
    override suspend fun submitSearch(minLimit: String, searchTerm: String?, order: String?): InvestmentOfferingResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            InvestmentOffersRequest(
                this@InvestmentOfferingRepository,
                depositBank = minLimit,
                product = searchTerm,
                amount = order
            ).execute()
        }
    }

    /**
     * The loader is invoked as a function with this repository, and its Boolean is returned
     * unchanged.
     */
    override suspend fun clearSearch(): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            MyInvestmentsLoader(this@InvestmentOfferingRepository)()
        }
    }

    /**
     * The filter list is handed to ClearMyInvestmentsCoroutine, and nothing comes back to the
     * caller.
     */
    override suspend fun saveSearchFilters(filters: List<String>) {
        withContext(schedulerProvider.defaultDispatcher) {
            ClearMyInvestmentsCoroutine(this@InvestmentOfferingRepository, filters)()
        }
    }

    override suspend fun refreshOfferings(): File? {
        return withContext(schedulerProvider.defaultDispatcher) {
            LastTransactionCouponLoader(this@InvestmentOfferingRepository)()
        }
    }

    override fun observeOfferings(): Flow<List<InvestmentOfferingMyInvestmentsEntity>> {
        return investmentsFlow
    }

    /**
     * The id and the selected flag go to PostConsentRequest, and its Boolean result is passed
     * through.
     */
    override suspend fun setOfferingSelected(offeringId: String, selected: Boolean): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            PostConsentRequest(this@InvestmentOfferingRepository, offeringId, selected).execute()
        }
    }

    /**
     * The Long id is given to CreateOfferCoroutine, and its response is returned as is.
     */
    override suspend fun deleteOffering(offeringId: Long): PostCreateOfferResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            CreateOfferCoroutine(this@InvestmentOfferingRepository, offeringId)()
        }
    }

    override suspend fun fetchOfferingStatus(offeringId: String): File? {
        // The file name embeds the id, so id "42" gives
        // "investment_offering_postident_coupon_42.pdf". fetchOffering builds the same name for
        // the same id.
        val fileName = "investment_offering_postident_coupon_$offeringId.pdf"
        // No dispatcher switch is made in this method, so the call starts on the caller's context.
        return downloadExternalPdf(
            cacheDirectoryExtension = KEY_DOCUMENT,
            filename = fileName
        )
    }

    override suspend fun fetchOfferingDetails(offeringId: String): GetIdentSummaryResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            IdentSummaryRequest(this@InvestmentOfferingRepository, offeringId).execute()
        }
    }

    override suspend fun fetchOffering(offeringId: String): File? {
        val fileName = "investment_offering_postident_coupon_$offeringId.pdf"
        // The cached entry for KEY_DOCUMENT is passed as documentResponse. The cache directory
        // extension comes from a string resource, and PostIdentCouponRequest is the callback.
        return downloadToFile(
            tag = fileName,
            documentResponse = cacheDocument(KEY_DOCUMENT),
            cacheDirectoryExtension = context.getString(R.string.pdf_download_error),
            callback = PostIdentCouponRequest(this)
        )
    }

    override suspend fun createApplication(offerId: String, amount: String): PostCreateOfferResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val endpointResponse = investmentOfferingService.patchOffer(
                tokenHolder.getToken(),
                "application/json",
                offerId,
                PatchOfferBody(
                    investmentAmount = amount
                )
            )
            // Only HTTP 400 throws, carrying the error body. Any other code, such as 500, falls to
            // body(), which is null for a non-success response.
            when (endpointResponse.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> throw ServerErrorException(
                    endpointResponse.errorBody()
                )
                else -> endpointResponse.body()
            }
        }
    }

    override suspend fun submitDebitAccount(): GetChooseDebitAccountInformationResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            ChooseDebitAccountInformationRequest(this@InvestmentOfferingRepository).execute()
        }
    }

    override suspend fun submitPostIdent(transactionId: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            val key = "last_investment_offering_transaction_id_coupon"
            // The id stored under this key is read before resetDocumentIfChanged receives the new
            // transactionId.
            val oldId = prefsUtil.getString(key, null)
            // The file name uses the previously stored id, not transactionId. When nothing is
            // stored the template yields "investment_offering_postident_coupon_null.pdf".
            val newDocName = "investment_offering_postident_coupon_$oldId.pdf"
            resetDocumentIfChanged(
                storeKey = key,
                documentDate = transactionId,
                cacheDirectoryExtension = KEY_DOCUMENT,
                filename = newDocName
            )
        }
    }

    override suspend fun loadCachedOffering(offeringId: String): PostCompleteOfferCreationResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            CompleteOfferCoroutine(this@InvestmentOfferingRepository, offeringId)()
        }
    }

    override suspend fun saveOfferings(offerings: List<InvestmentOfferingMyInvestmentsEntity>) {
        withContext(schedulerProvider.defaultDispatcher){
            // These rows go into the same DAO whose flow observeOfferings exposes.
            myInvestmentsDao.insertAll(offerings)
        }
    }

    companion object {
        /**
         * Used as the cache directory extension in fetchOfferingStatus and submitPostIdent, and as
         * the cacheDocument key in fetchOffering.
         */
        private const val KEY_DOCUMENT = "document"
    }
}
