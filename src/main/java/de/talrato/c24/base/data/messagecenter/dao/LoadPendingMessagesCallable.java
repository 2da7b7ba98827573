/*
 * Runs a prepared Room query and maps every cursor row into a MessagePendingEntity, returning them
 * as a list. Each column position is looked up by name once, before the row loop, so the query may
 * return its columns in any order but must include all nine. Nullable text columns are read behind
 * isNull checks. The attachment JSON and the state string pass through DatabaseConverters, and
 * creation_date passes through ConverterUtils into a Date. call() never releases the query, so the
 * callable can run it repeatedly until finalization returns the query to Room.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadPendingMessagesCallable implements Callable<Object> {
    public LoadPendingMessagesCallable(MessagePendingDao_Impl _dao, RoomSQLiteQuery _param) {
        this.dao = _dao;
        this.query = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final RoomSQLiteQuery query;

    // Returns the query to Room's shared pool once the callable is garbage-collected; call()
    // itself leaves the query intact.
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public Object call() {
        final DatabaseConverters __converters = dao.converters;
        // The cursor is closed in the finally block on both the normal path and when a row throws.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a
            // projection lacking, for example, error_text fails before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfPendingTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_ticket_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_uri");
            final int _cursorIndexOfPendingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_state");
            final int _cursorIndexOfErrorText = CursorUtil.getColumnIndexOrThrow(_cursor, "error_text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            // The list is presized to the row count, and an empty result yields an empty list,
            // never null.
            final List<de.talrato.c24.base.data.messagecenter.MessagePendingEntity> _result = new ArrayList<de.talrato.c24.base.data.messagecenter.MessagePendingEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final de.talrato.c24.base.data.messagecenter.MessagePendingEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTicketId;
                _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                final java.lang.String _tmpPendingTicketId;
                // Unlike the columns below, pending_ticket_id is read without an isNull check.
                _tmpPendingTicketId = _cursor.getString(_cursorIndexOfPendingTicketId);
                final java.lang.String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final java.lang.String _tmp;
                if (_cursor.isNull(_cursorIndexOfAttachment)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAttachment);
                }
                final de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket _tmpAttachment;
                // getClass() only forces a NullPointerException if the DAO's converters field is
                // null; the conversion itself goes through the DatabaseConverters singleton.
                __converters.getClass();
                _tmpAttachment = de.talrato.c24.base.database.DatabaseConverters.INSTANCE.toMessageAttachmentWithTicket(_tmp);
                final java.lang.String _tmpAttachmentUri;
                if (_cursor.isNull(_cursorIndexOfAttachmentUri)) {
                    _tmpAttachmentUri = null;
                } else {
                    _tmpAttachmentUri = _cursor.getString(_cursorIndexOfAttachmentUri);
                }
                final de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState _tmpPendingState;
                final java.lang.String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPendingState)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPendingState);
                }
                // The raw string, or null for a NULL column, is handed to the converter to produce
                // the enum.
                _tmpPendingState = DatabaseConverters.INSTANCE.toMessagePendingState(_tmp_1);
                // A null state aborts the whole load: the exception leaves the loop, the rows
                // mapped so far are dropped, and only the cursor close in finally runs.
                if (_tmpPendingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState', but it was NULL.");
                }
                final java.lang.String _tmpErrorText;
                if (_cursor.isNull(_cursorIndexOfErrorText)) {
                    _tmpErrorText = null;
                } else {
                    _tmpErrorText = _cursor.getString(_cursorIndexOfErrorText);
                }
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                dao.dateConverter.getClass();
                // The stored long timestamp, or null for a NULL column, is turned into a Date by
                // ConverterUtils.
                _tmpCreatedAt = ConverterUtils.fromTimestamp(_tmp_2);
                // Whenever fromTimestamp yields null, the load fails in the same way as the state
                // check above.
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Arguments follow the column order id, ticket id, pending ticket id, content,
                // attachment, attachment uri, state, error text, creation date.
                _item = new de.talrato.c24.base.data.messagecenter.MessagePendingEntity(_tmpId,_tmpTicketId,_tmpPendingTicketId,_tmpContent,_tmpAttachment,_tmpAttachmentUri,_tmpPendingState,_tmpErrorText,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
