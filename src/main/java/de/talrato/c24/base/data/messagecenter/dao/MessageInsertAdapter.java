/*
 * Maps a MessageInformationEntity onto the eight columns of an INSERT OR IGNORE into
 * message_table. Dates, the sender enum, attachments and the agent are turned into storable
 * values. A row whose key already exists is skipped rather than replaced.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
    public final MessageDaoImpl dao;

    public MessageInsertAdapter(MessageDaoImpl messageDaoImpl, RoomDatabase __db) {
        super(__db);
        this.dao = messageDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind; adding a column means
        // changing both places.
        return "INSERT OR IGNORE INTO `message_table` (`message_id`,`ticket_id`,`plain_content`,`html_content`,`created_at`,`sender`,`attachments`,`agent`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        MessageInformationEntity value = (MessageInformationEntity) entity;
        statement.bindLong(1, value.messageId);
        statement.bindLong(2, value.ticketId);
        // plainContent is bound with no null check, so it must be non-null, because bindString
        // does not accept null.
        statement.bindString(3, value.plainContent);
        if (value.htmlContent == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.htmlContent);
        }
        String senderName;
        String attachmentsJson;
        String agentJson = null;
        // The creation date is stored as the Long from ConverterUtils.toTimestamp; a null result
        // is stored as NULL.
        Long timestamp = ConverterUtils.toTimestamp(value.createdAt);
        if (timestamp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, timestamp);
        }
        if (value.sender != null) {
            // The sender is stored as its enum constant name, so renaming a constant changes the
            // stored text.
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
            // Attachments are stored as the string from
            // MobileNumberVerificationHelpers.toJsonString; no attachments means NULL.
            attachmentsJson = MobileNumberVerificationHelpers.toJsonString(value.attachments);
        }
        if (attachmentsJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, attachmentsJson);
        }
        if (value.agent != null) {
            // A new Gson is created on every bind, and the agent is stored as its JSON string.
            agentJson = GsonInstrumentation.toJson(new Gson(), value.agent);
        }
        if (agentJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, agentJson);
        }
    }
}
