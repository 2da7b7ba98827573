package de.talrato.c24.investmentoffering.data;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface InvestmentIdentService {
    Object saveIdentStatus(IdentStatusEnum identStatusEnum, String selectedOfferId, Continuation $completion);

    /**
     * Unlike the other methods, the continuation comes before createToken, so arguments must be
     * passed in this exact order.
     */
    Object startIdent(IdentStartProvidersEnum identProvider, String token, Continuation $completion, boolean createToken);

    public Object fetchIdentState(String lastCreatedOfferId, Continuation $completion);
}
