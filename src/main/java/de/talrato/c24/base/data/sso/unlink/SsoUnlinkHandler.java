package de.talrato.c24.base.data.sso.unlink;

import de.talrato.c24.sso.repository.UnlinkNotifyContinuation;

import kotlin.B;

/**
 * Instances are what SsoUnlinkManager.addListener accepts.
 */
@B
public abstract interface SsoUnlinkHandler
{
    public abstract Object handleUnlink(final UnlinkNotifyContinuation continuation);
}
