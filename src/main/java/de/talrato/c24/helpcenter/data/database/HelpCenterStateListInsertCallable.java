/*
 * Inserts a list of HelpCenterStateEntity rows in one transaction and returns their row ids.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class HelpCenterStateListInsertCallable implements Callable {
    public final HelpCenterStateDaoImpl daoImpl;
    public final List entities;

    public HelpCenterStateListInsertCallable(HelpCenterStateDaoImpl helpCenterStateDaoImpl, List list) {
        this.daoImpl = helpCenterStateDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.daoImpl.database.beginTransaction();
        try {
            // The ids come back in input order, with -1 for each entity that OR IGNORE skipped.
            // For example, two entities where only the second already exists give the first one's
            // row id, then -1.
            List insertAndReturnIdsList = this.daoImpl.insertAdapter.insertAndReturnIdsList(this.entities);
            this.daoImpl.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.daoImpl.database.endTransaction();
        }
    }
}
