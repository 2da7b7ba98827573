/*
 * Room data access for message_rating_table. Each write is wrapped in a Callable and run through
 * CoroutinesRoom.execute as a transaction, and the read by ticket id is exposed as LiveData. The
 * tryInsert methods use INSERT OR IGNORE, so a conflicting row is skipped. The fallback methods
 * write the same entities as an UPDATE keyed by ticket_id.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for message ratings
 */
public final class MessageRatingDao extends RatingDaoBase {
    /**
     * The database shared with the adapters and callables; each callable opens its transaction on
     * it.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR IGNORE adapter, read by InsertRatingCallable and InsertRatingsCallable through
     * this field.
     */
    public final InsertRatingAdapter insertAdapter;
    /**
     * UPDATE adapter keyed by ticket_id, read by the two update callables behind the fallback
     * methods.
     */
    public final UpdateRatingAdapter updateAdapter;
    
    public MessageRatingDao(@NonNull RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertRatingAdapter(this, database);
        new DeleteRatingAdapter(this, database);
        updateAdapter = new UpdateRatingAdapter(this, database);
    }
    
    @Override
    public final Object tryInsertOne(Object o, Continuation continuation) {
        MessageRatingEntity entity = (MessageRatingEntity) o;
        InsertRatingCallable callable = new InsertRatingCallable(this, entity);
        // The true flag makes Room run the callable as a transaction; the suspended result is the
        // row id, or -1 when the insert was ignored.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        InsertRatingsCallable callable = new InsertRatingsCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    @Override
    public final Object fallbackInsertOne(Object o, Continuation continuation) {
        MessageRatingEntity entity = (MessageRatingEntity) o;
        UpdateRatingCallable callable = new UpdateRatingCallable(this, entity);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        UpdateRatingsCallable callable = new UpdateRatingsCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
    
    @Override
    public final Object insertOne(Object o, Continuation continuation) {
        MessageRatingEntity entity = (MessageRatingEntity) o;
        DaoCallDispatcher dispatcher = new DaoCallDispatcher(this, entity, 15);
        // Unlike the other writes, this runs a DaoCallDispatcher, built from this DAO, the entity
        // and the constant 15, as the body of Room's withTransaction.
        return RoomDatabaseKt.withTransaction(database, dispatcher, continuation);
    }
    
    @Override
    public final LiveData getRatingByTicketId(long ticketId) {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM message_rating_table WHERE ticket_id = ?", 1);
        statement.bindLong(1, ticketId);
        // The query takes one argument slot bound to the ticket id. The LiveData re-runs
        // RatingByTicketCallable whenever message_rating_table is invalidated while it is
        // observed, which is why that callable keeps the statement until it is finalized. The
        // emitted value is null when no row matches.
        return database.getInvalidationTracker().createLiveData(new String[]{"message_rating_table"}, new RatingByTicketCallable(this, statement));
    }
}
