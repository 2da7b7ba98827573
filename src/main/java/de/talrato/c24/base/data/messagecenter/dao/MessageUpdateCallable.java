/*
 * Applies the update adapter to one message in its own transaction and returns Unit, discarding
 * the count of rows updated.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;

public final class MessageUpdateCallable implements Callable {
    public final MessageDaoImpl dao;
    public final MessageInformationEntity message;

    public MessageUpdateCallable(MessageDaoImpl messageDaoImpl, MessageInformationEntity messageInformationEntity) {
        this.dao = messageDaoImpl;
        this.message = messageInformationEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            MessageInformationEntity messageInformationEntity = this.message;
            this.dao.__updateAdapterOfMessageInformationEntity.handle(messageInformationEntity);
            // This line is reached only if handle did not throw; an aborted update rolls back in
            // finally.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
