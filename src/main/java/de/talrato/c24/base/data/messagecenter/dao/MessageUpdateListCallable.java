/*
 * Updates every message in the list inside one transaction and returns Unit. Messages with no
 * matching key leave the table unchanged.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MessageUpdateListCallable implements Callable {
    public final MessageDaoImpl dao;
    public final List messages;

    public MessageUpdateListCallable(MessageDaoImpl messageDaoImpl, List list) {
        this.dao = messageDaoImpl;
        this.messages = list;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            List list = this.messages;
            this.dao.__updateAdapterOfMessageInformationEntity.handleMultiple(list);
            // If any row fails, this line is skipped and the whole batch rolls back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
