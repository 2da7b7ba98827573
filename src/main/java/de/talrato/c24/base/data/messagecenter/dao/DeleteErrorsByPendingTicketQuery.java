/*
 * Supplies a reusable Room delete statement that removes failed pending messages belonging to one
 * pending ticket.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteErrorsByPendingTicketQuery extends SharedSQLiteStatement {
    public DeleteErrorsByPendingTicketQuery(MessagePendingDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Only rows in the ERROR state are removed, and the single placeholder takes the pending
        // ticket id.
        final String query = "DELETE FROM message_pending_table where pending_ticket_id = ? and pending_state = 'ERROR'";
        return query;
    }
}
