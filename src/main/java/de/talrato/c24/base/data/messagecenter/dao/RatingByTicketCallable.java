/*
 * Reads at most one MessageRatingEntity for the LiveData built in getRatingByTicketId. Columns are
 * located by name, so the column order of SELECT * does not matter, and only the first row is
 * mapped; an empty result returns null. The statement is released in finalize rather than after
 * each call, because the LiveData may run this callable again whenever the table changes.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

import java.util.concurrent.Callable;

public final class RatingByTicketCallable implements Callable {
    public final MessageRatingDao dao;
    public final RoomSQLiteQuery statement;
    
    public RatingByTicketCallable(MessageRatingDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
        Object result;
        try {
            int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int commentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ticketIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ticket_id");
            boolean moveToFirst = cursor.moveToFirst();
            Long id = null;
            result = null;
            // Example: a row with score s, comment NULL, id 7 and ticket_id 42 maps to
            // MessageRatingEntity(s, null, 7, 42), and a NULL id column stays null.
            if (moveToFirst) {
                String score = cursor.getString(scoreIndex);
                String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                if (!cursor.isNull(idIndex)) {
                    id = cursor.getLong(idIndex);
                    result = id;
                }
                long ticketId = cursor.getLong(ticketIdIndex);
                result = new MessageRatingEntity(score, comment, id, ticketId);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
    
    @Override
    public final void finalize() {
        statement.release();
    }
}
