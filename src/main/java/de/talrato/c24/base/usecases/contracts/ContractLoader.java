/*
 * Contract for a suspending load keyed by a contract id string.
 */
package de.talrato.c24.base.usecases.contracts;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ContractLoader {
    Object loadContract(String contractId, Continuation continuation);
}
