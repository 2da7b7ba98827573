package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.B1;
import androidx.room.F1;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.messagecenter.TicketEntity;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Ticket DAO. Reads are queries that re-run when ticket_table changes; writes are suspend calls
 * through the adapters built in the constructor.
 */
public final class TicketDaoImpl extends RatingDao {
    public final RoomDatabase __db;
    public final TicketInsertAdapter __insertAdapterOfTicketEntity;
    public final TicketUpdateAdapter __updateAdapterOfTicketEntity;
    public final DatabaseConverters enumConverter = new DatabaseConverters();

    public TicketDaoImpl(@androidx.annotation.P RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTicketEntity = new TicketInsertAdapter(this, __db);
        new TicketDeleteAdapter(this, __db);
        this.__updateAdapterOfTicketEntity = new TicketUpdateAdapter(this, __db);
        new TicketDeleteAllStatement(this, __db);
    }

    @Override
    public final F1 getAllTickets() {
        // Re-emits the whole table each time ticket_table is invalidated.
        return this.__db.getInvalidationTracker().b(new String[]{"ticket_table"}, new ListRatingsCallable(this, B1.a(0, "SELECT `ticket_table`.`id` AS `id`, `ticket_table`.`name` AS `name`, `ticket_table`.`status` AS `status`, `ticket_table`.`latest_message` AS `latest_message`, `ticket_table`.`updated_at` AS `updated_at`, `ticket_table`.`satisfaction_rating` AS `satisfaction_rating` FROM ticket_table")));
    }

    @Override
    public final F1 getTicketStatus(long id) {
        // Re-emits on any ticket_table change, not only on changes to this id.
        RoomSQLiteQuery _statement = B1.a(1, "SELECT status FROM ticket_table WHERE id = ?");
        _statement.bindLong(1, id);
        return this.__db.getInvalidationTracker().b(new String[]{"ticket_table"}, new TicketStatusQuery(this, _statement));
    }

    @Override
    public final Object getTicket(long id, Continuation continuation) {
        RoomSQLiteQuery _statement = B1.a(1, "SELECT * FROM ticket_table WHERE id = ?");
        _statement.bindLong(1, id);
        // One-shot read, not observed: later changes do not re-run it.
        return Z.b(this.__db, androidx.compose.ui.unit.A.n(), new SingleRatingCallable(this, _statement), continuation);
    }

    @Override
    public final Object insert(Object ticket, Continuation continuation) {
        return Z.c(this.__db, new TicketInsertCallable(this, (TicketEntity) ticket), continuation);
    }

    @Override
    public final Object insertAll(List tickets, Continuation continuation) {
        return Z.c(this.__db, new TicketInsertListCallable(this, tickets), continuation);
    }

    @Override
    public final Object insertOrUpdateAll(List list, Continuation continuation) {
        // The list is cast to ArrayList, so passing any other List type throws ClassCastException.
        return t1.a(this.__db, new DaoCallDispatcher(this, (ArrayList) list, 17), continuation);
    }

    @Override
    public final Object updateAll(List list, Continuation continuation) {
        return Z.c(this.__db, new ClearRatingsCallable(this, list), continuation);
    }

    @Override
    public final Object insertOrUpdate(Object ticket, Continuation continuation) {
        return t1.a(this.__db, new DaoCallDispatcher(this, (TicketEntity) ticket, 16), continuation);
    }

    @Override
    public final Object update(Object ticket, Continuation continuation) {
        return Z.c(this.__db, new TicketUpdateCallable(this, (TicketEntity) ticket), continuation);
    }
}
