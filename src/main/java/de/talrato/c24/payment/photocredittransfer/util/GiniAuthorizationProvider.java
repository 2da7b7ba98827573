package de.talrato.c24.payment.photocredittransfer.util;

import java.util.Date;

import kotlin.coroutines.Continuation;

import net.melviren.android.core.api.J;
import net.melviren.android.core.api.authorization.l;
import net.melviren.android.core.api.authorization.m;

/**
 * The token and expiry are fixed at construction, and each call builds a fresh session from them.
 * A renewed token therefore needs a new provider.
 */
public final class GiniAuthorizationProvider implements m {
    public final String token;
    public final Date expirationDate;

    public GiniAuthorizationProvider(String token, Date expirationDate) {
        this.token = token;
        this.expirationDate = expirationDate;
    }

    // Hands the already fetched token and its expiry to the Gini SDK as a session.
    @Override
    public final Object a(Continuation continuation) {
        return new J(new l(token, expirationDate), null, null, null, 14, null);
    }
}
