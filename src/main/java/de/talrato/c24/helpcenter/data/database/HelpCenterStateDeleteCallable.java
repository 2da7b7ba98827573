/*
 * Applies the update adapter to one HelpCenterStateEntity inside a database transaction and
 * returns Unit, so the caller gets no count of changed rows.
 */
package de.talrato.c24.helpcenter.data.database;

import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HelpCenterStateDeleteCallable implements Callable {
    public final HelpCenterStateDaoImpl daoImpl;
    public final HelpCenterStateEntity entity;

    public HelpCenterStateDeleteCallable(HelpCenterStateDaoImpl helpCenterStateDaoImpl, HelpCenterStateEntity helpCenterStateEntity) {
        this.daoImpl = helpCenterStateDaoImpl;
        this.entity = helpCenterStateEntity;
    }

    @Override
    public final Object call() {
        this.daoImpl.database.beginTransaction();
        try {
            this.daoImpl.updateAdapter.handle(this.entity);
            // Marking the transaction successful before endTransaction makes it commit. If handle
            // throws, this line is skipped and endTransaction rolls the change back.
            this.daoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.daoImpl.database.endTransaction();
        }
    }
}
