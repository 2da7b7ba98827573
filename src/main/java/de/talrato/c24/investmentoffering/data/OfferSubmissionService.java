/*
 * Declares one suspend call that submits an offer payload with key, content type and offer id.
 */
package de.talrato.c24.investmentoffering.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface OfferSubmissionService {

    Object submitInvestmentOffer(String key, String contentType, String offerId, String payload, Continuation continuation);
}
