/*
 * Deletes a list of pending-message entities in one transaction through the DAO's deletion
 * adapter, and yields Kotlin's Unit.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteMessagesCallable implements Callable<Object> {
    public DeleteMessagesCallable(MessagePendingDao_Impl _dao, List _param) {
        this.dao = _dao;
        this.messages = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final List messages;

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            // A failure on any element leaves the transaction unmarked, so every delete in the
            // list is rolled back together.
            dao.deletionAdapter.handleMultiple(this.messages);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
