/*
 * Contract that registers SsoUnlinkHandler listeners and offers one suspending unlinkAll call.
 */
package de.talrato.c24.base.data.sso.unlink;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public abstract interface SsoUnlinkManager
{
    public abstract void addListener(final SsoUnlinkHandler listener);

    public abstract Object unlinkAll(final Continuation continuation);
}
