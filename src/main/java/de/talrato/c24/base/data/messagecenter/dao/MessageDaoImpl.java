package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.B1;
import androidx.room.F1;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Message DAO: one observable per-ticket query plus suspend writes through the insert and update
 * adapters.
 */
public final class MessageDaoImpl extends MessageDaoBase {
    public final ConverterUtils dateConverter = new ConverterUtils();
    public final RoomDatabase __db;
    public final MessageInsertAdapter __insertAdapterOfMessageInformationEntity;
    public final MessageUpdateAdapter __updateAdapterOfMessageInformationEntity;
    public final DatabaseConverters enumConverter = new DatabaseConverters();

    public MessageDaoImpl(@androidx.annotation.P RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMessageInformationEntity = new MessageInsertAdapter(this, __db);
        new MessageDeleteAdapter(this, __db);
        this.__updateAdapterOfMessageInformationEntity = new MessageUpdateAdapter(this, __db);
    }

    @Override
    public final F1 getMessagesForTicket(long ticketId) {
        // Drops rows that have neither attachments nor text, and lists the newest first. An
        // attachments value holding an empty JSON list still passes.
        RoomSQLiteQuery _statement = B1.a(1, "SELECT * FROM message_table where ticket_id = ? and (attachments is not null or plain_content != '') ORDER BY created_at DESC");
        _statement.bindLong(1, ticketId);
        // Re-runs whenever message_table changes, for any ticket.
        return this.__db.getInvalidationTracker().b(new String[]{"message_table"}, new MessageListQuery(this, _statement));
    }

    @Override
    public final Object insert(Object message, Continuation continuation) {
        return Z.c(this.__db, new MessageInsertCallable(this, (MessageInformationEntity) message), continuation);
    }

    @Override
    public final Object insertAll(List messages, Continuation continuation) {
        return Z.c(this.__db, new MessageInsertListCallable(this, messages), continuation);
    }

    @Override
    public final Object insertOrUpdateAll(List list, Continuation continuation) {
        // The list is cast to ArrayList, so any other List type throws ClassCastException.
        return t1.a(this.__db, new DaoCallDispatcher(this, (ArrayList) list, 14), continuation);
    }

    @Override
    public final Object updateAll(List list, Continuation continuation) {
        return Z.c(this.__db, new MessageUpdateListCallable(this, list), continuation);
    }

    @Override
    public final Object insertOrUpdate(Object message, Continuation continuation) {
        return t1.a(this.__db, new DaoCallDispatcher(this, (MessageInformationEntity) message, 13), continuation);
    }

    @Override
    public final Object update(Object message, Continuation continuation) {
        return Z.c(this.__db, new MessageUpdateCallable(this, (MessageInformationEntity) message), continuation);
    }
}
