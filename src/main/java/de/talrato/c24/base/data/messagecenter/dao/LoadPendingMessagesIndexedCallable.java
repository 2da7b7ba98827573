/*
 * Runs a prepared Room query and maps each cursor row into a MessagePendingEntity, returning the
 * list. Columns are read by fixed position rather than by name, so the query must project exactly
 * id, ticket_id, pending_ticket_id, content, attachment, attachment_uri, pending_state, error_text
 * and creation_date at positions 0 to 8. No column lookup guards this order. A query that swapped
 * content and attachment, for example, would feed message text to the attachment converter. The
 * query is released only on finalization, so call() can be repeated.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadPendingMessagesIndexedCallable implements Callable<Object> {
    public LoadPendingMessagesIndexedCallable(MessagePendingDao_Impl _dao, RoomSQLiteQuery _param) {
        this.dao = _dao;
        this.query = _param;
    }

    public final MessagePendingDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public Object call() {
        final DatabaseConverters __converters = dao.converters;
        // The cursor is closed in the finally block even when a row fails conversion.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // The list is presized to the row count, and a query matching nothing returns an empty
            // list.
            final List<de.talrato.c24.base.data.messagecenter.MessagePendingEntity> _result = new ArrayList<de.talrato.c24.base.data.messagecenter.MessagePendingEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final de.talrato.c24.base.data.messagecenter.MessagePendingEntity _item;
                final long _tmpId;
                // Positions 0 and 1 are the numeric id and ticket_id, read directly as longs.
                _tmpId = _cursor.getLong(0);
                final long _tmpTicketId;
                _tmpTicketId = _cursor.getLong(1);
                final java.lang.String _tmpPendingTicketId;
                // Position 2, pending_ticket_id, is read without an isNull check.
                _tmpPendingTicketId = _cursor.getString(2);
                final java.lang.String _tmpContent;
                if (_cursor.isNull(3)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(3);
                }
                final java.lang.String _tmp;
                if (_cursor.isNull(4)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(4);
                }
                final de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket _tmpAttachment;
                // getClass() only fails with a NullPointerException when the DAO holds no
                // converters, because the conversion uses the static INSTANCE.
                __converters.getClass();
                _tmpAttachment = de.talrato.c24.base.database.DatabaseConverters.INSTANCE.toMessageAttachmentWithTicket(_tmp);
                final java.lang.String _tmpAttachmentUri;
                if (_cursor.isNull(5)) {
                    _tmpAttachmentUri = null;
                } else {
                    _tmpAttachmentUri = _cursor.getString(5);
                }
                final de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState _tmpPendingState;
                final java.lang.String _tmp_1;
                if (_cursor.isNull(6)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(6);
                }
                _tmpPendingState = DatabaseConverters.INSTANCE.toMessagePendingState(_tmp_1);
                // A null state stops the load with IllegalStateException, and any rows already
                // mapped are not returned.
                if (_tmpPendingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState', but it was NULL.");
                }
                final java.lang.String _tmpErrorText;
                if (_cursor.isNull(7)) {
                    _tmpErrorText = null;
                } else {
                    _tmpErrorText = _cursor.getString(7);
                }
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_2;
                if (_cursor.isNull(8)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(8);
                }
                dao.dateConverter.getClass();
                // Position 8 holds a long timestamp that ConverterUtils turns into a Date.
                _tmpCreatedAt = ConverterUtils.fromTimestamp(_tmp_2);
                // A null Date ends the load the same way as a null state.
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                _item = new de.talrato.c24.base.data.messagecenter.MessagePendingEntity(_tmpId,_tmpTicketId,_tmpPendingTicketId,_tmpContent,_tmpAttachment,_tmpAttachmentUri,_tmpPendingState,_tmpErrorText,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
