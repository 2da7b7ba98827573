/*
 * Reads and writes rows of message_pending_table and maps each row to a MessagePendingEntity.
 * Writes go through three adapters built in the constructor. Each write method wraps its argument
 * in a callable that CoroutinesRoom.execute runs inside a transaction, suspending the caller until
 * it finishes. Observable reads give a query to the database's invalidation tracker, which returns
 * LiveData that re-runs a callable whenever the table changes. Blocking reads open a cursor, map
 * the rows through the converter singleton and the date converter, and close the cursor and
 * release the query in a finally block. markPendingMessagesAsLoading rewrites the ticket id and
 * state for one pending ticket id in its own transaction.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket;
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract operations of MessageCenterDao. Every field is final and set once, and
 * each helper object created in the constructor receives this instance.
 */
public final class MessagePendingDao_Impl extends MessageCenterDao {
    /**
     * One shared singleton. The read methods call its attachment and pending-state converters
     * statically while mapping cursor columns.
     */
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

    /**
     * Turns the stored creation_date number into a Date. Whenever fromTimestamp returns null, the
     * row mappers below throw instead of building an entity.
     */
    public final ConverterUtils dateConverter = new ConverterUtils();

    /**
     * The one database used for queries, transactions, statement compilation and the invalidation
     * tracker behind the LiveData reads.
     */
    public final RoomDatabase database;

    /**
     * The write adapters are bound to the same database as the read paths, created once here and
     * kept for the lifetime of the DAO.
     */
    public final MessagePendingInsertAdapter insertAll;

    public final MessagePendingDeleteAdapter deletionAdapter;

    public final MessagePendingUpdateAdapter updateAdapter;
    /**
     * Creates the adapters and prepared statements eagerly, so they all exist before any DAO
     * method runs.
     */
    public MessagePendingDao_Impl(@androidx.annotation.NonNull RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.insertAll = new MessagePendingInsertAdapter(this, roomDatabase);
        this.deletionAdapter = new MessagePendingDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new MessagePendingUpdateAdapter(this, roomDatabase);
        // Prepared statements are registered with the database but not kept in fields
        new DeleteErrorsByTicketQuery(this, roomDatabase);
        new DeleteErrorsByPendingTicketQuery(this, roomDatabase);
    }

    @Override
    public final Object deleteOne(Object entity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteMessageCallable(this, (MessagePendingEntity) entity), continuation);
    }

    @Override
    public final Object deleteMessages(List list, Continuation continuation) {
        // One callable handles the whole list in one transaction, so if it throws, none of the
        // deletions commit.
        return CoroutinesRoom.execute(this.database, true, new DeleteMessagesCallable(this, list), continuation);
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        // Insert counterpart of deleteOne, with the same cast and transaction rules.
        return CoroutinesRoom.execute(this.database, true, new InsertMessageCallable(this, (MessagePendingEntity) entity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Inserts the whole list in a single transaction, like deleteMessages.
        return CoroutinesRoom.execute(this.database, true, new InsertMessagesCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        // Runs the update callable for the given entity in a transaction, with the same cast rule
        // as tryInsertOne.
        return CoroutinesRoom.execute(this.database, true, new UpdateMessageCallable(this, (MessagePendingEntity) entity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // List form of fallbackInsertOne. All updates run in one transaction.
        return CoroutinesRoom.execute(this.database, true, new UpdateMessagesCallable(this, list), continuation);
    }

    @Override
    public final LiveData getAllTicketFlow() {
        RoomSQLiteQuery.Companion.getClass();
        // Takes no bind arguments, hence the count 0, and names every column explicitly. The
        // filter compares ticket_id against '0', so only rows whose ticket_id is below zero are
        // returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `message_pending_table`.`id` AS `id`, `message_pending_table`.`ticket_id` AS `ticket_id`, `message_pending_table`.`pending_ticket_id` AS `pending_ticket_id`, `message_pending_table`.`content` AS `content`, `message_pending_table`.`attachment` AS `attachment`, `message_pending_table`.`attachment_uri` AS `attachment_uri`, `message_pending_table`.`pending_state` AS `pending_state`, `message_pending_table`.`error_text` AS `error_text`, `message_pending_table`.`creation_date` AS `creation_date` FROM message_pending_table where ticket_id < '0'", 0);
        // The LiveData watches only message_pending_table, so any committed write to that table,
        // including markPendingMessagesAsLoading, re-runs the callable. The query is handed to the
        // callable and is not released here.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"message_pending_table"}, new LoadPendingMessagesIndexedCallable(this, query));
    }

    @Override
    public final LiveData getTicketsByQuery(final String pendingTicketId) {
        // Same pattern as getAllTicketFlow but with one bound argument, matching every row whose
        // pending_ticket_id equals the given string exactly.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_pending_table where pending_ticket_id = ?", 1);
        query.bindString(1, pendingTicketId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"message_pending_table"}, new LoadPendingMessagesCallable(this, query));
    }

    @Override
    public final LiveData getTicketFlow(final long id) {
        RoomSQLiteQuery.Companion.getClass();
        // Matches rows whose ticket_id equals the given id, for example 42 once
        // markPendingMessagesAsLoading has assigned that id to a pending group.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_pending_table where ticket_id = ?", 1);
        query.bindLong(1, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"message_pending_table"}, new LoadPendingMessagesNamedCallable(this, query));
    }

    @Override
    public final MessagePendingEntity getTicketWithMessages(final long id) {
        RoomSQLiteQuery.Companion.getClass();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_pending_table where id = ? limit 1", 1);
        query.bindLong(1, id);
        MessagePendingEntity messagePendingEntity;
        // Guards against running this blocking read on a thread that is in the middle of a
        // suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            // Indices are resolved by name once, before any row is read. A missing column throws
            // IllegalArgumentException, so a schema change fails here rather than reading the
            // wrong column.
            final int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int ticketIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ticket_id");
            final int pendingTicketIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending_ticket_id");
            final int contentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int attachmentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            final int attachmentUriColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_uri");
            final int pendingStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending_state");
            final int errorTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "error_text");
            final int creationDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
            // An empty result leaves moveToFirst returning false, and the method returns null.
            // Because of limit 1, at most one entity is built.
            if (cursor.moveToFirst()) {
                final long entityId = cursor.getLong(idColumn);
                final long entityTicketId = cursor.getLong(ticketIdColumn);
                // Read without a null check, unlike the nullable text columns that follow.
                final String entityPendingTicketId = cursor.getString(pendingTicketIdColumn);
                String content;
                if (cursor.isNull(contentColumn)) {
                    content = null;
                } else {
                    content = cursor.getString(contentColumn);
                }
                String attachmentJson;
                if (cursor.isNull(attachmentColumn)) {
                    attachmentJson = null;
                } else {
                    attachmentJson = cursor.getString(attachmentColumn);
                }
                this.converters.getClass();
                // The attachment JSON is passed to the converter as is, null included. What a null
                // string yields is decided by DatabaseConverters.
                final MessageAttachmentWithTicket attachment = DatabaseConverters.toMessageAttachmentWithTicket(attachmentJson);
                String attachmentUri;
                if (cursor.isNull(attachmentUriColumn)) {
                    attachmentUri = null;
                } else {
                    attachmentUri = cursor.getString(attachmentUriColumn);
                }
                String pendingStateName;
                if (cursor.isNull(pendingStateColumn)) {
                    pendingStateName = null;
                } else {
                    pendingStateName = cursor.getString(pendingStateColumn);
                }
                // A NULL column, or text the converter maps to null, aborts the whole read with
                // the exception below. The finally block still closes the cursor.
                final MessagePendingEntity.PendingState pendingState = DatabaseConverters.toMessagePendingState(pendingStateName);
                if (pendingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState', but it was NULL.");
                }
                String errorText;
                if (cursor.isNull(errorTextColumn)) {
                    errorText = null;
                } else {
                    errorText = cursor.getString(errorTextColumn);
                }
                // Read into a boxed Long so that SQL NULL stays null. Calling cursor.getLong alone
                // would turn NULL into 0 and hide the missing date.
                Long creationTimestamp;
                if (cursor.isNull(creationDateColumn)) {
                    creationTimestamp = null;
                } else {
                    creationTimestamp = cursor.getLong(creationDateColumn);
                }
                this.dateConverter.getClass();
                final Date creationDate = ConverterUtils.fromTimestamp(creationTimestamp);
                if (creationDate != null) {
                    // Built only after every non-null check has passed, so a partly valid row
                    // never produces an entity.
                    messagePendingEntity = new MessagePendingEntity(entityId, entityTicketId, entityPendingTicketId, content, attachment, attachmentUri, pendingState, errorText, creationDate);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            } else {
                messagePendingEntity = null;
            }
            return messagePendingEntity;
        } finally {
            // The cursor is closed before the query goes back to Room's pool. Neither may be used
            // after this block.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getTicketIds(final String pendingTicketId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_pending_table where pending_ticket_id = ?", 1);
        query.bindString(1, pendingTicketId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int ticketIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ticket_id");
            final int pendingTicketIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending_ticket_id");
            final int contentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int attachmentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            final int attachmentUriColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_uri");
            final int pendingStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending_state");
            final int errorTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "error_text");
            final int creationDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
            // getCount sizes the list to the exact number of rows before the loop.
            final ArrayList list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last one.
            while (cursor.moveToNext()) {
                final long entityId = cursor.getLong(idColumn);
                final long entityTicketId = cursor.getLong(ticketIdColumn);
                final String entityPendingTicketId = cursor.getString(pendingTicketIdColumn);
                String content;
                if (cursor.isNull(contentColumn)) {
                    content = null;
                } else {
                    content = cursor.getString(contentColumn);
                }
                String attachmentJson;
                if (cursor.isNull(attachmentColumn)) {
                    attachmentJson = null;
                } else {
                    attachmentJson = cursor.getString(attachmentColumn);
                }
                this.converters.getClass();
                final MessageAttachmentWithTicket attachment = DatabaseConverters.toMessageAttachmentWithTicket(attachmentJson);
                String attachmentUri;
                if (cursor.isNull(attachmentUriColumn)) {
                    attachmentUri = null;
                } else {
                    attachmentUri = cursor.getString(attachmentUriColumn);
                }
                String pendingStateName;
                if (cursor.isNull(pendingStateColumn)) {
                    pendingStateName = null;
                } else {
                    pendingStateName = cursor.getString(pendingStateColumn);
                }
                final MessagePendingEntity.PendingState pendingState = DatabaseConverters.toMessagePendingState(pendingStateName);
                if (pendingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState', but it was NULL.");
                }
                String errorText;
                if (cursor.isNull(errorTextColumn)) {
                    errorText = null;
                } else {
                    errorText = cursor.getString(errorTextColumn);
                }
                Long creationTimestamp;
                if (cursor.isNull(creationDateColumn)) {
                    creationTimestamp = null;
                } else {
                    creationTimestamp = cursor.getLong(creationDateColumn);
                }
                this.dateConverter.getClass();
                final Date creationDate = ConverterUtils.fromTimestamp(creationTimestamp);
                // One row that cannot be converted throws and discards every row read so far. The
                // finally block still cleans up.
                if (creationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                list.add(new MessagePendingEntity(entityId, entityTicketId, entityPendingTicketId, content, attachment, attachmentUri, pendingState, errorText, creationDate));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getMessageIds(final long id) {
        RoomSQLiteQuery.Companion.getClass();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_pending_table where ticket_id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int ticketIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ticket_id");
            final int pendingTicketIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending_ticket_id");
            final int contentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int attachmentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            final int attachmentUriColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_uri");
            final int pendingStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending_state");
            final int errorTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "error_text");
            final int creationDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final long entityId = cursor.getLong(idColumn);
                final long entityTicketId = cursor.getLong(ticketIdColumn);
                final String entityPendingTicketId = cursor.getString(pendingTicketIdColumn);
                String content;
                if (cursor.isNull(contentColumn)) {
                    content = null;
                } else {
                    content = cursor.getString(contentColumn);
                }
                String attachmentJson;
                if (cursor.isNull(attachmentColumn)) {
                    attachmentJson = null;
                } else {
                    attachmentJson = cursor.getString(attachmentColumn);
                }
                this.converters.getClass();
                final MessageAttachmentWithTicket attachment = DatabaseConverters.toMessageAttachmentWithTicket(attachmentJson);
                String attachmentUri;
                if (cursor.isNull(attachmentUriColumn)) {
                    attachmentUri = null;
                } else {
                    attachmentUri = cursor.getString(attachmentUriColumn);
                }
                String pendingStateName;
                if (cursor.isNull(pendingStateColumn)) {
                    pendingStateName = null;
                } else {
                    pendingStateName = cursor.getString(pendingStateColumn);
                }
                final MessagePendingEntity.PendingState pendingState = DatabaseConverters.toMessagePendingState(pendingStateName);
                if (pendingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState', but it was NULL.");
                }
                String errorText;
                if (cursor.isNull(errorTextColumn)) {
                    errorText = null;
                } else {
                    errorText = cursor.getString(errorTextColumn);
                }
                Long creationTimestamp;
                if (cursor.isNull(creationDateColumn)) {
                    creationTimestamp = null;
                } else {
                    creationTimestamp = cursor.getLong(creationDateColumn);
                }
                this.dateConverter.getClass();
                final Date creationDate = ConverterUtils.fromTimestamp(creationTimestamp);
                if (creationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                list.add(new MessagePendingEntity(entityId, entityTicketId, entityPendingTicketId, content, attachment, attachmentUri, pendingState, errorText, creationDate));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void markPendingMessagesAsLoading(final String pendingTicketId, final long ticketId) {
        this.database.assertNotSuspendingTransaction();
        // A fresh statement is compiled on each call and closed at the end, instead of being held
        // in a field.
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement(
                "UPDATE message_pending_table SET ticket_id = ?, pending_state = ? WHERE pending_ticket_id = ?");
        statement.bindLong(1, ticketId);
        statement.bindString(2, MessagePendingEntity.PendingState.LOADING.name());
        statement.bindString(3, pendingTicketId);
        // Binding happens before the transaction starts. setTransactionSuccessful is reached only
        // if the update did not throw; otherwise endTransaction rolls the change back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // An exception from close is swallowed, so it cannot replace an exception already
            // leaving the try block or turn a committed update into a failure.
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }
}
