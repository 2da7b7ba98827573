/*
 * Writes a MessagePendingEntity into message_pending_table with INSERT OR IGNORE, binding its nine
 * fields to the nine placeholders in column order. Nullable strings become SQL NULL, and the
 * attachment is serialized to JSON with Gson. The state is stored by its enum name, and the
 * creation Date is stored as a timestamp from ConverterUtils. Room's EntityInsertionAdapter calls
 * createQuery to prepare the statement and then bind once for each entity inserted.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePendingInsertAdapter extends EntityInsertionAdapter<de.talrato.c24.base.data.messagecenter.MessagePendingEntity> {
    public MessagePendingInsertAdapter(MessagePendingDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public final MessagePendingDao_Impl dao;

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted with a
        // NULL id, while any other id is stored as given. OR IGNORE makes SQLite skip a row that
        // violates a constraint instead of raising an error.
        return "INSERT OR IGNORE INTO `message_pending_table` (`id`,`ticket_id`,`pending_ticket_id`,`content`,`attachment`,`attachment_uri`,`pending_state`,`error_text`,`creation_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, de.talrato.c24.base.data.messagecenter.MessagePendingEntity value) {
        // Placeholder indices are 1-based and follow the column list above.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.ticketId);
        // bindString is used without a null check, so pendingTicketId has to be non-null here.
        statement.bindString(3, value.pendingTicketId);
        if (value.content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.content);
        }
        java.lang.String _tmp;
        // getClass() only throws NullPointerException when dao.converters is null; the JSON
        // conversion itself is done inline below.
        dao.converters.getClass();
        if (value.attachment == null) {
            _tmp = null;
        } else {
            // A new Gson instance serializes the attachment through the instrumentation wrapper.
            // The loaders parse this JSON back with
            // DatabaseConverters.toMessageAttachmentWithTicket.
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
            // The enum constant's name is stored, for example ERROR, which is the literal the
            // delete-errors statements compare against.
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
        // A null timestamp from toTimestamp is bound as SQL NULL below.
        _tmp_2 = ConverterUtils.toTimestamp(value.createdAt);
        if (_tmp_2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, _tmp_2);
        }
    }
}
