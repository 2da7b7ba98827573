/*
 * Room data access for ticket_table behind the RatingDao methods. It offers LiveData reads of all
 * tickets and of one ticket's status, a suspending single-ticket read, and insert, update and
 * dispatcher-based writes. Every method goes through the public __db and adapter fields, which the
 * package's callables and adapters also reach back into. The tryInsert methods skip a ticket whose
 * id already exists, and fallbackInsertOne updates by id.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.messagecenter.TicketEntity;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class TicketDaoImpl extends RatingDao {
    public final RoomDatabase __db;
    public final TicketInsertAdapter __insertAdapterOfTicketEntity;
    public final TicketUpdateAdapter __updateAdapterOfTicketEntity;
    public final DatabaseConverters enumConverter = DatabaseConverters.INSTANCE;

    /**
     * Adapters and statements are built once per DAO; the insert and update adapters are reused by
     * every write.
     */
    public TicketDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTicketEntity = new TicketInsertAdapter(this, __db);
        new TicketDeleteAdapter(this, __db);
        this.__updateAdapterOfTicketEntity = new TicketUpdateAdapter(this, __db);
        new TicketDeleteAllStatement(this, __db);
    }

    @Override
    public final LiveData getAllRatings() {
        // Lists all six columns of every ticket, with no filter and no order. The LiveData re-runs
        // ListRatingsCallable on any change to ticket_table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ticket_table"}, new ListRatingsCallable(this, RoomSQLiteQuery.acquire("SELECT `ticket_table`.`id` AS `id`, `ticket_table`.`name` AS `name`, `ticket_table`.`status` AS `status`, `ticket_table`.`latest_message` AS `latest_message`, `ticket_table`.`updated_at` AS `updated_at`, `ticket_table`.`satisfaction_rating` AS `satisfaction_rating` FROM ticket_table", 0)));
    }

    @Override
    public final LiveData getRatingByTicketIdFlow(long id) {
        // Reads only the status column; TicketStatusQuery yields null when no ticket has this id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT status FROM ticket_table WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ticket_table"}, new TicketStatusQuery(this, _statement));
    }

    @Override
    public final Object getRatingSuspend(long id, Continuation continuation) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ticket_table WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // Runs the query outside a transaction (false) with a cancellation signal, so cancelling
        // the calling coroutine can stop the query.
        return CoroutinesRoom.execute(this.__db, false, androidx.room.util.DBUtil.createCancellationSignal(), new SingleRatingCallable(this, _statement), continuation);
    }

    @Override
    public final Object tryInsertOne(Object ticket, Continuation continuation) {
        // Resolves to the new row id, or -1 when a ticket with this id already exists.
        return CoroutinesRoom.execute(this.__db, true, new TicketInsertCallable(this, (TicketEntity) ticket), continuation);
    }

    @Override
    public final Object tryInsertAll(List tickets, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new TicketInsertListCallable(this, tickets), continuation);
    }

    /**
     * The dispatcher runs inside a suspending Room transaction, so all of its writes for the list
     * commit or roll back together.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, new ArrayList(list), 17), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // Hands the list to ClearRatingsCallable inside a write transaction.
        return CoroutinesRoom.execute(this.__db, true, new ClearRatingsCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object ticket, Continuation continuation) {
        // The dispatcher runs this ticket inside a suspending Room transaction.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, (TicketEntity) ticket, 16), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object ticket, Continuation continuation) {
        // Writes through the update adapter, so the stored ticket with this id is overwritten
        // instead of being ignored.
        return CoroutinesRoom.execute(this.__db, true, new TicketUpdateCallable(this, (TicketEntity) ticket), continuation);
    }
}
