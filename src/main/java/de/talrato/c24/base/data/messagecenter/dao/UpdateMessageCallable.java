/*
 * Updates one pending-message entity in a transaction through the DAO's update adapter, and yields
 * Kotlin's Unit.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateMessageCallable implements Callable<Object> {
    public UpdateMessageCallable(MessagePendingDao_Impl _dao, de.talrato.c24.base.data.messagecenter.MessagePendingEntity _param) {
        this.dao = _dao;
        this.message = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final de.talrato.c24.base.data.messagecenter.MessagePendingEntity message;

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            // The affected-row count from handle is discarded, and an exception here skips
            // setTransactionSuccessful so endTransaction rolls back.
            dao.updateAdapter.handle(this.message);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
