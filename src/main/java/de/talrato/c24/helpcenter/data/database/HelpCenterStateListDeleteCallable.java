/*
 * Applies the update adapter to every entity in the list within one transaction and returns Unit.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HelpCenterStateListDeleteCallable implements Callable {
    public final HelpCenterStateDaoImpl daoImpl;
    public final List entities;

    public HelpCenterStateListDeleteCallable(HelpCenterStateDaoImpl helpCenterStateDaoImpl, List list) {
        this.daoImpl = helpCenterStateDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.daoImpl.database.beginTransaction();
        try {
            // If any update throws, the transaction is not marked successful, so every update in
            // the list is rolled back. An empty list changes nothing.
            this.daoImpl.updateAdapter.handleMultiple(this.entities);
            this.daoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.daoImpl.database.endTransaction();
        }
    }
}
