/*
 * Inserts one ticket in its own transaction and returns its row id, or -1 when that id already
 * exists.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import de.talrato.c24.base.data.messagecenter.TicketEntity;

import java.util.concurrent.Callable;

public final class TicketInsertCallable implements Callable {
    public final TicketDaoImpl dao;
    public final TicketEntity ticket;

    public TicketInsertCallable(TicketDaoImpl ticketDaoImpl, TicketEntity ticketEntity) {
        this.dao = ticketDaoImpl;
        this.ticket = ticketEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            TicketEntity ticketEntity = this.ticket;
            Long insertAndReturnId = this.dao.__insertAdapterOfTicketEntity.insertAndReturnId(ticketEntity);
            // If the insert throws, this line is skipped and endTransaction rolls back.
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
