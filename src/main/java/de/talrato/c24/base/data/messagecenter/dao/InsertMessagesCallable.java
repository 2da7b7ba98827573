/*
 * Inserts a list of pending-message entities in a single transaction and returns the list of row
 * ids that the insert adapter reports for them.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertMessagesCallable implements Callable<Object> {
    public InsertMessagesCallable(MessagePendingDao_Impl _dao, List _param) {
        this.dao = _dao;
        this.messages = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final List messages;

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
        	// If any element fails, the transaction is never marked successful, so the inserts
        	// made earlier in the list are discarded as well.
        	java.util.List<java.lang.Long> _return = dao.insertAll.insertAndReturnIdsList(this.messages);
            dao.database.setTransactionSuccessful();
            return _return;
        } finally {
            dao.database.endTransaction();
        }
    }
}
