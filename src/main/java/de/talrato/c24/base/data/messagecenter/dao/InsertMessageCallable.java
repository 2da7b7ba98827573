/*
 * Inserts one pending-message entity in a transaction and returns the row id reported by the DAO's
 * insert adapter.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertMessageCallable implements Callable<Long> {
    public InsertMessageCallable(MessagePendingDao_Impl _dao, de.talrato.c24.base.data.messagecenter.MessagePendingEntity _param) {
        this.dao = _dao;
        this.message = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final de.talrato.c24.base.data.messagecenter.MessagePendingEntity message;

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
        	// The id is captured before the commit is marked, and an exception here skips
        	// setTransactionSuccessful so the insert is rolled back.
        	java.lang.Long _return = dao.insertAll.insertAndReturnId(this.message);
            dao.database.setTransactionSuccessful();
            return _return;
        } finally {
            dao.database.endTransaction();
        }
    }
}
