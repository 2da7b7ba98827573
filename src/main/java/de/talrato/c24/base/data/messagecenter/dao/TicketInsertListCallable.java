/*
 * Inserts all tickets in one transaction and returns their row ids in list order, with -1 for each
 * id already present.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class TicketInsertListCallable implements Callable {
    public final TicketDaoImpl dao;
    public final List tickets;

    public TicketInsertListCallable(TicketDaoImpl ticketDaoImpl, List list) {
        this.dao = ticketDaoImpl;
        this.tickets = list;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            List list = this.tickets;
            List<Long> insertAndReturnIdsList = this.dao.__insertAdapterOfTicketEntity.insertAndReturnIdsList(list);
            // A failure on any ticket skips this line and rolls back the whole list.
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
