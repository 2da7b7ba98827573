package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.messagecenter.TicketEntity;

/**
 * Binds a ticket's id into a DELETE statement that removes the ticket_table rows whose id equals
 * ticketId.
 */
public final class TicketDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public TicketDeleteAdapter(TicketDaoImpl ticketDaoImpl, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ticket_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((TicketEntity) value).ticketId);
    }
}
