/*
 * Deletes a pending-message row by primary key for Room's EntityDeletionOrUpdateAdapter, which
 * calls bind once per entity passed to handle or handleMultiple.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePendingDeleteAdapter extends EntityDeletionOrUpdateAdapter<de.talrato.c24.base.data.messagecenter.MessagePendingEntity> {
    public MessagePendingDeleteAdapter(MessagePendingDao_Impl dao, RoomDatabase database) {
        super(database);
    }


    @Override
    public String createQuery() {
        return "DELETE FROM `message_pending_table` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, de.talrato.c24.base.data.messagecenter.MessagePendingEntity value) {
        // Only the id is bound, so every other field of the entity is ignored and a stale copy
        // still deletes the matching row.
        statement.bindLong(1, value.id);
    }
}
