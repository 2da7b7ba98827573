/*
 * Maps a TicketEntity onto the six columns of an INSERT OR IGNORE into ticket_table, so a ticket
 * whose id already exists is left unchanged. The status enum is stored by name, and the latest
 * message and satisfaction rating are stored as Gson JSON. updatedAt is stored as a plain Long.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.messagecenter.TicketEntity;

public final class TicketInsertAdapter extends EntityInsertionAdapter {
    public final TicketDaoImpl dao;

    public TicketInsertAdapter(TicketDaoImpl ticketDaoImpl, RoomDatabase __db) {
        super(__db);
        this.dao = ticketDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `ticket_table` (`id`,`name`,`status`,`latest_message`,`updated_at`,`satisfaction_rating`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TicketEntity value = (TicketEntity) entity;
        statement.bindLong(1, value.ticketId);
        // ticketName goes to bindString with no null check, so it must be non-null.
        statement.bindString(2, value.ticketName);
        String statusName;
        String latestMessageJson;
        String ratingJson;
        if (value.ticketStatus != null) {
            // The status is stored as its enum constant name, so renaming a constant changes the
            // stored text.
            statusName = value.ticketStatus.name();
        } else {
            statusName = null;
        }
        if (statusName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, statusName);
        }
        if (value.latestMessage == null) {
            latestMessageJson = null;
        } else {
            // A new Gson is created for each value serialized; a null value binds NULL.
            latestMessageJson = GsonInstrumentation.toJson(new Gson(), value.latestMessage);
        }
        if (latestMessageJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, latestMessageJson);
        }
        if (value.getUpdatedAt() == null) {
            statement.bindNull(5);
        } else {
            // updatedAt is already a Long, so it is stored without conversion.
            statement.bindLong(5, value.getUpdatedAt().longValue());
        }
        if (value.satisfactionRating == null) {
            ratingJson = null;
        } else {
            ratingJson = GsonInstrumentation.toJson(new Gson(), value.satisfactionRating);
        }
        if (ratingJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, ratingJson);
        }
    }
}
