/*
 * Declares the two tax-information reads, a suspending one-shot fetch and an observable Flow, on
 * top of the insert-retry store contract.
 */
package de.talrato.c24.base.database.user;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class TaxInformationDao extends InsertRetryStore {
    public abstract Object getTaxInformation(Continuation continuation);

    public abstract Flow observeTaxInformation();
}
