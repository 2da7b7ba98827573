/*
 * Declares, without implementation, the investment offering's data operations as suspend calls
 * plus one Flow. Lookups return nullable results, so every caller has to handle null, and three
 * calls hand back a File rather than a parsed response. observeOfferings emits lists of the same
 * entity type that saveOfferings accepts.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.data.GetChooseDebitAccountInformationResponse
import de.talrato.c24.investmentoffering.pages.creationsso.data.PostCompleteOfferCreationResponse
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferResponse
import de.talrato.c24.investmentoffering.pages.myinvestments.data.GetMyInvestmentsResponse
import de.talrato.c24.investmentoffering.pages.myinvestments.data.InvestmentOfferingMyInvestmentsEntity
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOfferingResponse
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Repository for managing and providing access to investment offerings data.
 */
interface InvestmentOfferingRepository2 {
    /**
     * True when investments are stored locally.
     */
    suspend fun clearSearch(): Boolean

    /**
     * Both the offer id and the amount are passed as strings, so the amount is not parsed at this
     * level.
     */
    suspend fun createApplication(offerId: String, amount: String): PostCreateOfferResponse?

    suspend fun deleteOffering(offeringId: Long): PostCreateOfferResponse?

    suspend fun fetchOffering(offeringId: String): File?

    suspend fun fetchOfferingDetails(offeringId: String): GetIdentSummaryResponse?

    suspend fun fetchOfferingStatus(offeringId: String): File?

    suspend fun loadCachedOffering(offeringId: String): PostCompleteOfferCreationResponse?

    suspend fun loadSearchForm(): List<GetMyInvestmentsResponse>?

    fun observeOfferings(): Flow<List<InvestmentOfferingMyInvestmentsEntity>>

    /**
     * Takes no id, unlike fetchOffering and fetchOfferingStatus, yet returns a nullable File as
     * they do.
     */
    suspend fun refreshOfferings(): File?

    suspend fun saveOfferings(offerings: List<InvestmentOfferingMyInvestmentsEntity>)

    suspend fun saveSearchFilters(filters: List<String>)

    /**
     * Reports the outcome as a Boolean instead of a response object.
     */
    suspend fun setOfferingSelected(offeringId: String, selected: Boolean): Boolean

    suspend fun submitDebitAccount(): GetChooseDebitAccountInformationResponse?

    suspend fun submitPostIdent(offeringId: String)

    /**
     * Only the amount is required; duration and type may be null.
     */
    suspend fun submitSearch(amount: String, duration: String?, type: String?): InvestmentOfferingResponse?
}
