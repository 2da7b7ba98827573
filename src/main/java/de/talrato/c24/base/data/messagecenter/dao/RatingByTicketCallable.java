package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.C1;

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

import java.util.concurrent.Callable;

/**
 * Reads at most one rating row and returns null when no row matches.
 */
public final class RatingByTicketCallable implements Callable {
    public final MessageRatingDao dao;
    public final C1 statement;
    
    public RatingByTicketCallable(MessageRatingDao dao, C1 statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final Object call() {
        Cursor cursor = androidx.compose.ui.unit.A.U(dao.database, statement, false);
        Object result;
        try {
            // Columns are found by name, so the column order of the query does not matter here.
            int scoreIndex = androidx.compose.ui.unit.v.D(cursor, "score");
            int commentIndex = androidx.compose.ui.unit.v.D(cursor, "comment");
            int idIndex = androidx.compose.ui.unit.v.D(cursor, "id");
            int ticketIdIndex = androidx.compose.ui.unit.v.D(cursor, "ticket_id");
            boolean moveToFirst = cursor.moveToFirst();
            Long id = null;
            result = null;
            if (moveToFirst) {
                String score = cursor.getString(scoreIndex);
                // comment and id are nullable columns. score and ticket_id are read without null
                // checks.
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
    
    /**
     * The statement is released here, not in call(), so call() can run again on the same
     * statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
