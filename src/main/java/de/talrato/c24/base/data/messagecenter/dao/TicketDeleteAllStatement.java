package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A reusable shared statement that deletes every row of ticket_table; it binds no arguments.
 */
public final class TicketDeleteAllStatement extends SharedSQLiteStatement {

    public TicketDeleteAllStatement(TicketDaoImpl ticketDaoImpl, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ticket_table";
    }
}
