/*
 * Declares one asynchronous contract fetch in Kotlin coroutine style, which takes a Continuation.
 */
package de.talrato.c24.base.data.contracts;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ContractsFetcher {
    Object fetchContracts(Continuation continuation);
}
