/*
 * Supplies a reusable Room delete statement that removes failed pending messages of one ticket,
 * matched on ticket_id.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteErrorsByTicketQuery extends SharedSQLiteStatement {
    public DeleteErrorsByTicketQuery(MessagePendingDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Only ERROR rows are removed, and the one placeholder receives the ticket id.
        final String query = "DELETE FROM message_pending_table where ticket_id = ? and pending_state = 'ERROR'";
        return query;
    }
}
