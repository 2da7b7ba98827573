/*
 * Updates a list of pending-message entities in one transaction through the DAO's update adapter,
 * and yields Kotlin's Unit.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateMessagesCallable implements Callable<Object> {
    public UpdateMessagesCallable(MessagePendingDao_Impl _dao, List _param) {
        this.dao = _dao;
        this.messages = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final List messages;

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            // Each entity is updated by its id, and a failure on any of them rolls back every
            // update in the list.
            dao.updateAdapter.handleMultiple(this.messages);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
