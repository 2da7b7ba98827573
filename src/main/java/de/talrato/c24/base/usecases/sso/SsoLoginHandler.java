/*
 * Contract for a suspending login taking username, password and a remember flag.
 */
package de.talrato.c24.base.usecases.sso;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SsoLoginHandler {
    Object login(String username, String password, boolean remember, Continuation continuation);
}
