/*
 * Room deletion adapter that removes a salary row by its id.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SalaryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SalaryDeleteAdapter(SalaryDaoImpl salaryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // Only the id is bound, since the single ? in the DELETE matches on `id` alone.
        stmt.bindLong(1, ((SalariesEntity) value).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `salary` WHERE `id` = ?";
    }
}
