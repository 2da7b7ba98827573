/*
 * Inserts a list of messages in one transaction and returns their row ids in list order, with -1
 * for each skipped duplicate.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class MessageInsertListCallable implements Callable {
    public final MessageDaoImpl dao;
    public final List messages;

    public MessageInsertListCallable(MessageDaoImpl messageDaoImpl, List list) {
        this.dao = messageDaoImpl;
        this.messages = list;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            List list = this.messages;
            List<Long> insertAndReturnIdsList = this.dao.__insertAdapterOfMessageInformationEntity.insertAndReturnIdsList(list);
            // If any row throws, this line is skipped and the whole batch rolls back.
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
