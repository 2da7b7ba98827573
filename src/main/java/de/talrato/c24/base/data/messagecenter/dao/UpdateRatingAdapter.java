/*
 * Room update adapter that rewrites the message_rating_table row matched by ticket_id, setting
 * score, comment, id and ticket_id from a MessageRatingEntity. ticketId is bound twice, once as
 * the new value and once in the WHERE clause, so the key column keeps its value.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

public final class UpdateRatingAdapter extends EntityDeletionOrUpdateAdapter {
    
    public UpdateRatingAdapter(MessageRatingDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        MessageRatingEntity entity = (MessageRatingEntity) value;
        statement.bindString(1, entity.score);
        String comment = entity.comment;
        if (comment == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, comment);
        }
        Long id = entity.id;
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, id);
        }
        long ticketId = entity.ticketId;
        statement.bindLong(4, ticketId);
        statement.bindLong(5, ticketId);
    }
    
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement. An entity whose ticket_id has
        // no row updates nothing and raises no error.
        return "UPDATE OR ABORT `message_rating_table` SET `score` = ?,`comment` = ?,`id` = ?,`ticket_id` = ? WHERE `ticket_id` = ?";
    }
}
