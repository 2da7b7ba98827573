/*
 * Shared, reusable statement that deletes every row of verticals_overview; callers acquire it,
 * execute it and release it, as deleteContract does with its own shared statement.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VerticalsOverviewDeleteAllQuery extends SharedSQLiteStatement {

    public VerticalsOverviewDeleteAllQuery(VerticalsOverviewDaoImpl dao, RoomDatabase database) { super(database); }

    @Override
    public final String createQuery() { return "DELETE FROM verticals_overview"; }
}
