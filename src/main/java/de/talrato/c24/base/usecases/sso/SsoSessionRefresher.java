/*
 * Contract for a suspending session refresh returning an untyped result.
 */
package de.talrato.c24.base.usecases.sso;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SsoSessionRefresher {
    Object refreshSsoSession(Continuation continuation);
}
