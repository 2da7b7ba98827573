/*
 * Room deletion adapter for message_rating_table that removes rows by ticket_id alone. bind casts
 * the value to MessageRatingEntity and fills the single placeholder with its ticketId, so score,
 * comment and id play no part in choosing the row.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

public final class DeleteRatingAdapter extends EntityDeletionOrUpdateAdapter {
    
    public DeleteRatingAdapter(MessageRatingDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((MessageRatingEntity) value).ticketId);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `message_rating_table` WHERE `ticket_id` = ?";
    }
}
