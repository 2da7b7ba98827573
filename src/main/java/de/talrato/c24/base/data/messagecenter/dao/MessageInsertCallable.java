/*
 * Inserts one message inside its own transaction and returns the new row id, or -1 when the key
 * already exists.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;

import java.util.concurrent.Callable;

public final class MessageInsertCallable implements Callable {
    public final MessageDaoImpl dao;
    public final MessageInformationEntity message;

    public MessageInsertCallable(MessageDaoImpl messageDaoImpl, MessageInformationEntity messageInformationEntity) {
        this.dao = messageDaoImpl;
        this.message = messageInformationEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            MessageInformationEntity messageInformationEntity = this.message;
            Long insertAndReturnId = this.dao.__insertAdapterOfMessageInformationEntity.insertAndReturnId(messageInformationEntity);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in finally rolls back.
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
