/*
 * Abstract data access for the stored exemption order: a suspending read, an observable read and
 * two blocking deletes, with the insert entry points inherited from InsertRetryStore.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

public abstract class ExemptionOrderDao
extends InsertRetryStore {
    public abstract Object getExemptionOrder(Continuation continuation);

    public abstract LiveData observeExemptionOrder();

    public abstract void deleteAll();

    public abstract void deleteNotIn(String validId);
}
