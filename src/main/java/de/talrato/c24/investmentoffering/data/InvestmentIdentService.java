/*
 * Declares the ident steps for an investment offer: start an ident with a provider and token, save
 * its status against the selected offer, and fetch the state for the last created offer. All three
 * are suspend functions.
 */
package de.talrato.c24.investmentoffering.data;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface InvestmentIdentService {
    Object saveIdentStatus(IdentStatusEnum identStatusEnum, String selectedOfferId, Continuation $completion);

    /**
     * Unlike the other methods, a boolean createToken comes before the continuation.
     */
    Object startIdent(IdentStartProvidersEnum identProvider, String token, boolean createToken, Continuation $completion);

    public Object fetchIdentState(String lastCreatedOfferId, Continuation $completion);
}
