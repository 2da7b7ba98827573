/*
 * Contract for a suspending account refresh; the Continuation parameter makes it a coroutine call.
 */
package de.talrato.c24.base.usecases.accounts;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AccountRefresher {
    Object refreshAccounts(Continuation continuation);
}
