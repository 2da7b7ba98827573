/*
 * Deletes a whole list of entities through the deletion adapter inside one transaction. Either
 * every delete commits or, if any throws, none do. It returns Unit.
 */
package de.talrato.c24.sso.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SsoDataHandleMultipleCallable implements Callable<Unit> {
    public final SsoDaoImpl dao;
    public final List items;

    public SsoDataHandleMultipleCallable(SsoDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        this.dao.__db.beginTransaction();

        try {
            this.dao.__deletionAdapterOfSsoDataEntity.handleMultiple(this.items);
            // Marked successful only after all items were handled. An exception part way through
            // skips this line, so the earlier deletes in the batch roll back.
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
