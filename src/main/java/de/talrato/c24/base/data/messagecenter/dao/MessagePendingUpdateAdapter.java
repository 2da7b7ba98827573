/*
 * Rewrites an existing message_pending_table row from a MessagePendingEntity, matching the row on
 * its id, for Room's EntityDeletionOrUpdateAdapter. The nine columns are bound exactly as in the
 * insert adapter: nullable strings become NULL, the attachment becomes Gson JSON, the state
 * becomes its enum name, and the Date becomes a timestamp. A tenth parameter repeats the id for
 * the WHERE clause.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePendingUpdateAdapter extends EntityDeletionOrUpdateAdapter<de.talrato.c24.base.data.messagecenter.MessagePendingEntity> {
    public MessagePendingUpdateAdapter(MessagePendingDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public final MessagePendingDao_Impl dao;

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an error, and an id that
        // matches no row updates nothing.
        return "UPDATE OR ABORT `message_pending_table` SET `id` = ?,`ticket_id` = ?,`pending_ticket_id` = ?,`content` = ?,`attachment` = ?,`attachment_uri` = ?,`pending_state` = ?,`error_text` = ?,`creation_date` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, de.talrato.c24.base.data.messagecenter.MessagePendingEntity value) {
        // The id is bound to both the SET clause and the WHERE clause. For example, an entity with
        // id 42 binds 42 at positions 1 and 10, so the row keeps its key.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.ticketId);
        // bindString has no null check here, so pendingTicketId must be non-null.
        statement.bindString(3, value.pendingTicketId);
        if (value.content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.content);
        }
        java.lang.String _tmp;
        // getClass() only forces a NullPointerException if dao.converters is null.
        dao.converters.getClass();
        if (value.attachment == null) {
            _tmp = null;
        } else {
            // A fresh Gson instance writes the same JSON form that the loaders parse back with
            // toMessageAttachmentWithTicket.
            _tmp = GsonInstrumentation.toJson(new Gson(), value.attachment);
        }
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp);
        }
        if (value.attachmentUri == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.attachmentUri);
        }
        java.lang.String _tmp_1;
        dao.converters.getClass();
        if (value.pendingState == null) {
            _tmp_1 = null;
        } else {
            // The enum name is stored, so a state of ERROR makes the row visible to the
            // delete-errors statements.
            _tmp_1 = value.pendingState.name();
        }
        if (_tmp_1 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp_1);
        }
        if (value.errorText == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.errorText);
        }
        java.lang.Long _tmp_2;
        dao.dateConverter.getClass();
        // ConverterUtils turns the Date into a long, and a null result is bound as NULL.
        _tmp_2 = ConverterUtils.toTimestamp(value.createdAt);
        if (_tmp_2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, _tmp_2);
        }
        // Position 10 is the WHERE id, and it must stay last to match the query text.
        statement.bindLong(10, value.id);
    }
}
