/*
 * Room data access for message_table: it reads a ticket's messages as LiveData and writes messages
 * through insert and update adapters. Each write wraps a Callable or a DaoCallDispatcher. These
 * reach back into the public __db and adapter fields, so those fields are the state shared with
 * the callables and adapters in this package. The tryInsert methods use INSERT OR IGNORE, so an
 * existing key is skipped. The fallback methods rewrite existing rows by key through the update
 * adapter.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class MessageDaoImpl extends MessageDaoBase {
    public final ConverterUtils dateConverter = new ConverterUtils();
    public final RoomDatabase __db;
    public final MessageInsertAdapter __insertAdapterOfMessageInformationEntity;
    public final MessageUpdateAdapter __updateAdapterOfMessageInformationEntity;
    public final DatabaseConverters enumConverter = DatabaseConverters.INSTANCE;

    /**
     * Adapters are built once per DAO and reused by every write; each one receives this DAO so it
     * can reach __db.
     */
    public MessageDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMessageInformationEntity = new MessageInsertAdapter(this, __db);
        new MessageDeleteAdapter(this, __db);
        this.__updateAdapterOfMessageInformationEntity = new MessageUpdateAdapter(this, __db);
    }

    @Override
    public final LiveData getMessagesForTicket(long ticketId) {
        // Lists only messages with attachments or non-empty plain text, newest first. For example,
        // a row with plain_content '' and attachments NULL is hidden. So is one with plain_content
        // NULL and no attachments, because NULL != '' is not true in SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message_table where ticket_id = ? and (attachments is not null or plain_content != '') ORDER BY created_at DESC", 1);
        _statement.bindLong(1, ticketId);
        // The LiveData re-runs MessageListQuery whenever message_table changes.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"message_table"}, new MessageListQuery(this, _statement));
    }

    @Override
    public final Object tryInsertOne(Object message, Continuation continuation) {
        // Resolves to the new row id, or -1 when INSERT OR IGNORE skipped an existing key.
        return CoroutinesRoom.execute(this.__db, true, new MessageInsertCallable(this, (MessageInformationEntity) message), continuation);
    }

    @Override
    public final Object tryInsertAll(List messages, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new MessageInsertListCallable(this, messages), continuation);
    }

    /**
     * The dispatcher runs inside a suspending Room transaction, so all of its writes for the list
     * commit or roll back together.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, new ArrayList(list), 14), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // Writes the list through the update adapter, so existing rows are overwritten by key
        // instead of being ignored.
        return CoroutinesRoom.execute(this.__db, true, new MessageUpdateListCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object message, Continuation continuation) {
        // The dispatcher runs inside a suspending Room transaction, so what it does with this
        // message commits or rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, (MessageInformationEntity) message, 13), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object message, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new MessageUpdateCallable(this, (MessageInformationEntity) message), continuation);
    }
}
