/*
 * Declares the data operations for investment offerings in the form Java sees Kotlin suspend
 * functions. Most methods return Object and take a Continuation as their last parameter. By the
 * coroutine convention, that Object is either the finished result or the suspension marker.
 * observeOfferings alone returns a Flow that callers collect for ongoing updates.
 */
package de.talrato.c24.investmentoffering.data;

import java.util.ArrayList;
import java.util.List;

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.LoadContinuation;
import de.talrato.c24.investmentoffering.pages.postident.viewmodel.DownloadCouponContinuation;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Repository for managing and providing access to investment offerings data.
 */
@Metadata
public interface InvestmentOfferingRepository2 {
    Object clearSearch(Continuation continuation);

    Object createApplication(String offeringId, String accountId, Continuation continuation);

    Object deleteOffering(long offeringId, Continuation continuation);

    Object fetchOffering(String offeringId, Continuation continuation);

    Object fetchOfferingDetails(String offeringId, Continuation continuation);

    Object fetchOfferingStatus(String offeringId, Continuation continuation);

    Object loadCachedOffering(String offeringId, Continuation continuation);

    Object loadSearchForm(Continuation continuation);

    kotlinx.coroutines.flow.Flow observeOfferings();

    Object refreshOfferings(Continuation continuation);

    Object saveOfferings(List offerings, Continuation continuation);

    Object saveSearchFilters(ArrayList filters, Continuation continuation);

    Object setOfferingSelected(String offeringId, boolean selected, Continuation continuation);

    /**
     * Takes no plain Continuation. Its only argument is a LoadContinuation, so callers must build
     * that type rather than pass an arbitrary coroutine continuation.
     */
    Object submitDebitAccount(LoadContinuation loadContinuation);

    Object submitPostIdent(String offeringId, DownloadCouponContinuation downloadCouponContinuation);

    Object submitSearch(String amount, String duration, String type, Continuation continuation);
}
