/*
 * Loads at most one onboarding row for a single, already bound query. It locates each column by
 * name, maps the first row if one exists, and then closes the cursor and releases the query, since
 * the query runs only once.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class FindByTypeCallable implements Callable<StartPageOnboardingEntity> {
    public final StartPageOnboardingDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FindByTypeCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, RoomSQLiteQuery c1) {
        this.dao = startPageOnboardingDaoImpl;
        this.statement = c1;
    }

    @Override
    public StartPageOnboardingEntity call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Looking columns up by name lets the SELECT * result have any column order; a missing
            // column throws before any row is read.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int hasBeenHandledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasBeenHandled");
            int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            // Stays null when the query returns no row, so callers get null for an unknown type.
            StartPageOnboardingEntity startPageOnboardingEntity = null;
            if (cursor.moveToFirst()) {
                StartPageOnboardingEntityType type = StartPageOnboardingDaoImpl.stringToType(this.dao, cursor.getString(typeIndex));
                String title = cursor.getString(titleIndex);
                String subtitle = cursor.getString(subtitleIndex);
                startPageOnboardingEntity = new StartPageOnboardingEntity(type, title, subtitle, cursor.getInt(hasBeenHandledIndex) != 0, cursor.getString(expiryDateIndex));
            }
            return startPageOnboardingEntity;
        } finally {
            cursor.close();
            // Releasing here is safe only because this callable is never rerun; a second call
            // would use a released query.
            this.statement.release();
        }
    }
}
