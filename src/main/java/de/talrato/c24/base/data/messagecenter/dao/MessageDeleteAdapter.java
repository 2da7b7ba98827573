/*
 * Binds a message's composite key (message id, ticket id and creation time) into a DELETE
 * statement for message_table.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;

public final class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final MessageDaoImpl dao;

    public MessageDeleteAdapter(MessageDaoImpl messageDaoImpl, RoomDatabase __db) {
        super(__db);
        this.dao = messageDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `message_table` WHERE `message_id` = ? AND `ticket_id` = ? AND `created_at` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        MessageInformationEntity value = (MessageInformationEntity) entity;
        statement.bindLong(1, value.messageId);
        statement.bindLong(2, value.ticketId);
        // createdAt is matched as a Long timestamp. When the conversion yields null, NULL is
        // bound, and created_at = NULL matches no row in SQL, so nothing is deleted.
        Long timestamp = ConverterUtils.toTimestamp(value.createdAt);
        if (timestamp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, timestamp);
        }
    }
}
