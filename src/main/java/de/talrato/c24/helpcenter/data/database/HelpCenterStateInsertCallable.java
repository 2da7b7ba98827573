/*
 * Inserts one HelpCenterStateEntity in a transaction and returns its row id.
 */
package de.talrato.c24.helpcenter.data.database;

import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

import java.util.concurrent.Callable;

public final class HelpCenterStateInsertCallable implements Callable {
    public final HelpCenterStateDaoImpl daoImpl;
    public final HelpCenterStateEntity entity;

    public HelpCenterStateInsertCallable(HelpCenterStateDaoImpl helpCenterStateDaoImpl, HelpCenterStateEntity helpCenterStateEntity) {
        this.daoImpl = helpCenterStateDaoImpl;
        this.entity = helpCenterStateEntity;
    }

    @Override
    public final Object call() {
        this.daoImpl.database.beginTransaction();
        try {
            // The result is -1 when OR IGNORE skipped the row because its id already exists, and
            // that is the row the fallback update then writes.
            Long insertAndReturnId = this.daoImpl.insertAdapter.insertAndReturnId(this.entity);
            this.daoImpl.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.daoImpl.database.endTransaction();
        }
    }
}
