/*
 * Contract for a suspending account load whose result comes back as an untyped Object.
 */
package de.talrato.c24.base.usecases.accounts;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AccountLoader {
    Object loadAccounts(Continuation continuation);
}
