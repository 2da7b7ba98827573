/*
 * Maps every row of a ticket query into a list of TicketEntity. Columns are read by position, so
 * the query passed to the constructor must select id, name, status, latest_message, updated_at and
 * satisfaction_rating in that order. Status text goes through DatabaseConverters, and the two JSON
 * columns are parsed with Gson into MessageInformation and MessageRating. The statement is
 * released only in finalize, not after a call, so the same instance can run its query more than
 * once.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.messagecenter.MessageInformation;
import de.talrato.c24.base.data.messagecenter.MessageRating;
import de.talrato.c24.base.data.messagecenter.TicketEntity;
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.MessageInformationTypeToken;
import de.talrato.c24.base.database.MessageRatingTypeToken;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListRatingsCallable implements Callable {
    public final TicketDaoImpl dao;
    public final RoomSQLiteQuery statement;
    
    public ListRatingsCallable(TicketDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final Object call() {
        TicketDaoImpl dao = this.dao;
        RoomDatabase database = dao.__db;
        DatabaseConverters converters = dao.enumConverter;
        // The cursor is closed in finally, so a row that fails to map does not leave it open.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
        ArrayList list;
        try {
            // getCount sizes the list up front: a query with 3 rows allocates capacity 3, and an
            // empty result returns an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                String status = cursor.isNull(2) ? null : cursor.getString(2);
                // getClass acts as a null check on the converter field even though toTicketStatus
                // is called statically.
                converters.getClass();
                TicketStatusEnum statusEnum = DatabaseConverters.toTicketStatus(status);
                // TicketEntity needs a status, so a NULL status column, or one the converter maps
                // to null, aborts the whole list with this exception.
                if (statusEnum == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum', but it was NULL.");
                }
                String latestMessage;
                if (cursor.isNull(3)) {
                    latestMessage = null;
                } else {
                    latestMessage = cursor.getString(3);
                }
                // A new Gson instance per row parses the JSON, the TypeToken subclass supplies the
                // target type, and a NULL column stays null; the rating column below is handled
                // the same way.
                MessageInformation information = latestMessage == null ? null
                        : (MessageInformation) GsonInstrumentation.fromJson(new Gson(), latestMessage,
                        new MessageInformationTypeToken().getType());
                Long updatedAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                String satisfactionRating;
                if (cursor.isNull(5)) {
                    satisfactionRating = null;
                } else {
                    satisfactionRating = cursor.getString(5);
                }
                MessageRating rating = satisfactionRating != null
                        ? (MessageRating) GsonInstrumentation.fromJson(new Gson(), satisfactionRating,
                        new MessageRatingTypeToken().getType()) : null;
                list.add(new TicketEntity(id, name, statusEnum, information, updatedAt, rating));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
    
    @Override
    public final void finalize() {
        statement.release();
    }
}
