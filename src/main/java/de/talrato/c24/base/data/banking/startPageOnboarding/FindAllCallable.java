/*
 * Maps rows of the start_page_onboarding table into entities for an observed flow. Each call runs
 * the prepared query and turns every row into an entity, then closes its cursor, while the query
 * object lives as long as the callable.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FindAllCallable implements Callable<List<? extends StartPageOnboardingEntity>> {
    public final StartPageOnboardingDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FindAllCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, RoomSQLiteQuery c1) {
        this.dao = startPageOnboardingDaoImpl;
        this.statement = c1;
    }

    @Override
    public final void finalize() {
        // The query is released only here, not after call(), because the flow may run call() again
        // on each table change and every run needs the same bound query.
        this.statement.release();
    }

    @Override
    public List<? extends StartPageOnboardingEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so indices 0 to 4 must follow the select order in
                // observeAll: type, title, subtitle, hasBeenHandled, expiryDate.
                StartPageOnboardingEntityType type = StartPageOnboardingDaoImpl.stringToType(this.dao, cursor.getString(0));
                String title = cursor.getString(1);
                String subtitle = cursor.getString(2);
                // Any nonzero stored flag, such as 1, becomes true.
                list.add(new StartPageOnboardingEntity(type, title, subtitle, cursor.getInt(3) != 0, cursor.getString(4)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
