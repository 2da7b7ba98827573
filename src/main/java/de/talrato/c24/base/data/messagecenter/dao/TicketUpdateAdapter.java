/*
 * Rewrites the ticket_table row whose id equals the entity's ticketId, setting all six columns.
 * Indexes 1 to 6 are bound the same way as in the insert adapter. The id is then bound again at
 * index 7 for the WHERE clause, so the id itself never changes.
 */
package de.talrato.c24.base.data.messagecenter.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.messagecenter.TicketEntity;

public final class TicketUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TicketDaoImpl dao;

    public TicketUpdateAdapter(TicketDaoImpl ticketDaoImpl, RoomDatabase __db) {
        super(__db);
        this.dao = ticketDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT throws on a constraint violation instead of skipping the row.
        return "UPDATE OR ABORT `ticket_table` SET `id` = ?,`name` = ?,`status` = ?,`latest_message` = ?,`updated_at` = ?,`satisfaction_rating` = ? WHERE `id` = ?";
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
        // This is the same value as index 1. For example, ticketId 42 binds 42 at indexes 1 and 7,
        // so the update targets ticket 42 and keeps that id.
        statement.bindLong(7, value.ticketId);
    }
}
