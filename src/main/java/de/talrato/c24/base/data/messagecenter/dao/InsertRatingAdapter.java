/*
 * Room insertion adapter whose INSERT OR IGNORE statement gets its four placeholders from a
 * MessageRatingEntity, in the same column order. With OR IGNORE, a row that hits a uniqueness
 * conflict is skipped instead of failing, and Room reports -1 as its row id.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

public final class InsertRatingAdapter extends EntityInsertionAdapter {
    
    public InsertRatingAdapter(MessageRatingDao dao, RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        MessageRatingEntity entity = (MessageRatingEntity) value;
        statement.bindString(1, entity.score);
        String comment = entity.comment;
        // comment and id are nullable and bound as SQL NULL when absent, while score is bound
        // without a null check and ticketId is a primitive long.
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
        statement.bindLong(4, entity.ticketId);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `message_rating_table` (`score`,`comment`,`id`,`ticket_id`) VALUES (?,?,?,?)";
    }
}
