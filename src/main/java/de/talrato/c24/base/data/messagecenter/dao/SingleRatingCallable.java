/*
 * Reads a single TicketEntity from a query and returns null when the query yields no row. Columns
 * are located by name, the status text is converted through DatabaseConverters, and the
 * latest_message and satisfaction_rating JSON columns are parsed with Gson. Unlike
 * ListRatingsCallable, this class releases the statement in the finally block, so it goes back to
 * Room's pool as soon as the read ends, whether it succeeded or failed.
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

import java.util.concurrent.Callable;

public final class SingleRatingCallable implements Callable {
    public final TicketDaoImpl dao;
    public final RoomSQLiteQuery statement;
    
    public SingleRatingCallable(TicketDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final Object call() {
        TicketDaoImpl dao = this.dao;
        RoomDatabase database = dao.__db;
        DatabaseConverters converters = dao.enumConverter;
        RoomSQLiteQuery statement = this.statement;
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        Object result;
        try {
            // getColumnIndexOrThrow fails at once if the query does not select one of the six
            // expected columns.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int latestMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latest_message");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int satisfactionRatingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "satisfaction_rating");
            // Only the first row is mapped, further rows are ignored, and an empty cursor leaves
            // result null.
            boolean moveToFirst = cursor.moveToFirst();
            MessageRating rating = null;
            result = null;
            if (moveToFirst) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                // getClass serves as a null check on the converter field, since toTicketStatus
                // itself is static.
                converters.getClass();
                TicketStatusEnum statusEnum = DatabaseConverters.toTicketStatus(status);
                // A NULL status column, or one the converter maps to null, aborts with
                // IllegalStateException because TicketEntity requires a status.
                if (statusEnum == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum', but it was NULL.");
                }
                String latestMessage;
                if (cursor.isNull(latestMessageIndex)) {
                    latestMessage = null;
                } else {
                    latestMessage = cursor.getString(latestMessageIndex);
                }
                // latest_message is parsed with a fresh Gson and the MessageInformation TypeToken,
                // and a NULL column gives null information.
                MessageInformation information = latestMessage == null ? null
                        : (MessageInformation) GsonInstrumentation.fromJson(new Gson(), latestMessage,
                        new MessageInformationTypeToken().getType());
                Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                String satisfactionRating;
                if (cursor.isNull(satisfactionRatingIndex)) {
                    satisfactionRating = null;
                } else {
                    satisfactionRating = cursor.getString(satisfactionRatingIndex);
                }
                // rating stays null when satisfaction_rating is NULL, so a ticket without a stored
                // rating still maps.
                if (satisfactionRating != null) {
                    rating = (MessageRating) GsonInstrumentation.fromJson(new Gson(), satisfactionRating,
                            new MessageRatingTypeToken().getType());
                    result = rating;
                }
                // Example: a row with id 3, a convertible status, NULL latest_message, updated_at
                // 1000 and NULL satisfaction_rating becomes TicketEntity(3, name, status, null,
                // 1000L, null).
                result = new TicketEntity(id, name, statusEnum, information, updatedAt, rating);
            }
        } finally {
            // Closing the cursor and releasing the statement both run even if mapping threw.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
