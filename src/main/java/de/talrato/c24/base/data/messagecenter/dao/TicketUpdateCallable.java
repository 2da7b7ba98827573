/*
 * Updates one ticket in its own transaction and returns Unit, discarding the count of rows
 * changed.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import de.talrato.c24.base.data.messagecenter.TicketEntity;

public final class TicketUpdateCallable implements Callable {
    public final TicketDaoImpl dao;
    public final TicketEntity ticket;

    public TicketUpdateCallable(TicketDaoImpl ticketDaoImpl, TicketEntity ticketEntity) {
        this.dao = ticketDaoImpl;
        this.ticket = ticketEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            TicketEntity ticketEntity = this.ticket;
            this.dao.__updateAdapterOfTicketEntity.handle(ticketEntity);
            // This line is reached only when handle succeeded; otherwise finally rolls back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
