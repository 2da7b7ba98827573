/*
 * Contract for SSO account actions: logout, token refresh, link state and unlink each take a
 * Continuation, while getSsoHandler returns its UpstreamFlowWrapper directly.
 */
package de.talrato.c24.base.data.sso;

import de.talrato.c24.sso.handler.UpstreamFlowWrapper;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public abstract interface SsoAuthRepository
{
    public abstract Object logout(final Continuation continuation);

    public abstract Object refreshToken(final Continuation continuation);

    public abstract Enum getLinkState(final Continuation continuation);

    public abstract Object unlink(final Continuation continuation);

    public abstract UpstreamFlowWrapper getSsoHandler();
}
