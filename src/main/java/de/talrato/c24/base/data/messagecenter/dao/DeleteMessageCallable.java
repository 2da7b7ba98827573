/*
 * Deletes one pending-message entity inside a database transaction through the DAO's deletion
 * adapter, and yields Kotlin's Unit as its value.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteMessageCallable implements Callable<Object> {
    public DeleteMessageCallable(MessagePendingDao_Impl _dao, de.talrato.c24.base.data.messagecenter.MessagePendingEntity _param) {
        this.dao = _dao;
        this.message = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final de.talrato.c24.base.data.messagecenter.MessagePendingEntity message;

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // delete back.
            dao.deletionAdapter.handle(this.message);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
