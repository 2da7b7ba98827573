/*
 * Callback contract with one suspending method, which takes an UnlinkNotifyContinuation instead of
 * a generic Continuation.
 */
package de.talrato.c24.base.data.sso.unlink;

import de.talrato.c24.sso.repository.UnlinkNotifyContinuation;

import kotlin.Metadata;

@Metadata
public abstract interface SsoUnlinkHandler
{
    public abstract Object handleUnlink(final UnlinkNotifyContinuation continuation);
}
