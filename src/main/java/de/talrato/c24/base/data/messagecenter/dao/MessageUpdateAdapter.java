/*
 * Rewrites an existing message_table row from a MessageInformationEntity, finding it by message
 * id, ticket id and creation time. The eight SET values are bound like the insert adapter's
 * columns. The same key values are then bound again for the WHERE clause, so an update changes the
 * content fields but cannot move a row to a new key.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;

import java.util.Date;

public final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final MessageDaoImpl dao;

    public MessageUpdateAdapter(MessageDaoImpl messageDaoImpl, RoomDatabase __db) {
        super(__db);
        this.dao = messageDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception instead of
        // skipping or replacing the row.
        return "UPDATE OR ABORT `message_table` SET `message_id` = ?,`ticket_id` = ?,`plain_content` = ?,`html_content` = ?,`created_at` = ?,`sender` = ?,`attachments` = ?,`agent` = ? WHERE `message_id` = ? AND `ticket_id` = ? AND `created_at` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        MessageInformationEntity value = (MessageInformationEntity) entity;
        statement.bindLong(1, value.messageId);
        statement.bindLong(2, value.ticketId);
        // plainContent goes to bindString with no null check, so it must be non-null.
        statement.bindString(3, value.plainContent);
        if (value.htmlContent == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.htmlContent);
        }
        String agentJson = null;
        String senderName;
        String attachmentsJson;
        Date date = value.createdAt;
        // The same Date is converted once for SET and again for WHERE, so both places bind equal
        // values.
        Long timestamp = ConverterUtils.toTimestamp(date);
        if (timestamp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, timestamp);
        }
        if (value.sender != null) {
            // The sender is stored by enum constant name, the same as in the insert adapter.
            senderName = value.sender.name();
        } else {
            senderName = null;
        }
        if (senderName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, senderName);
        }
        if (value.attachments == null) {
            attachmentsJson = null;
        } else {
            attachmentsJson = MobileNumberVerificationHelpers.toJsonString(value.attachments);
        }
        if (attachmentsJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, attachmentsJson);
        }
        if (value.agent != null) {
            agentJson = GsonInstrumentation.toJson(new Gson(), value.agent);
        }
        if (agentJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, agentJson);
        }
        // Indexes 9 to 11 repeat the key for WHERE. For example, messageId 5 and ticketId 2 bind 5
        // at indexes 1 and 9, and 2 at indexes 2 and 10.
        statement.bindLong(9, value.messageId);
        statement.bindLong(10, value.ticketId);
        Long whereTimestamp = ConverterUtils.toTimestamp(date);
        // A null timestamp binds NULL, and created_at = NULL matches no row, so a message without
        // a creation date is never updated.
        if (whereTimestamp == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, whereTimestamp);
        }
    }
}
