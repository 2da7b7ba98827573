/*
 * Reads the first column of the first row of a status query and converts it with
 * DatabaseConverters.toTicketStatus. Each LiveData refresh runs it again on the same bound
 * statement.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class TicketStatusQuery implements Callable {
    public final TicketDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TicketStatusQuery(TicketDaoImpl ticketDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = ticketDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The cursor is closed in finally even when the conversion throws.
        Cursor c = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // No row yields null; a row whose status is NULL still goes through the converter.
            Object parseTicketStatus = null;
            if (c.moveToFirst()) {
                String status = c.isNull(0) ? null : c.getString(0);
                parseTicketStatus = DatabaseConverters.INSTANCE.toTicketStatus(status);
            }
            return parseTicketStatus;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement is released only when this object is garbage collected, because the
        // LiveData can run call again on any refresh.
        this.statement.release();
    }
}
