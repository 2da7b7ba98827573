/*
 * Contract for a suspending data source of security lock operations; each method takes a
 * Continuation as its last argument and returns its result as Object.
 */
package de.talrato.c24.base.data.securityLock;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public abstract interface SecurityLockDataSource
{
    public abstract Object listen(final Continuation continuation);

    public abstract Object load(final long value, final Continuation continuation);

    public abstract Object submit(final String first, final String second, final Continuation continuation);

    public abstract Object submitWithFlag(final String first, final String second, final boolean flag, final Continuation continuation);
}
