/*
 * Room update adapter that rewrites a salary row matched by id. It binds the id, the salaries JSON
 * and the id again for the WHERE clause. A missing row changes nothing.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class SalaryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final SalaryDaoImpl dao;

    public SalaryUpdateAdapter(SalaryDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        SalariesEntity entity = (SalariesEntity) value;
        stmt.bindLong(1, entity.id);
        List salaries = entity.salaries;
        String json;
        if (salaries != null) {
            // This JSON conversion matches SalaryInsertAdapter, so both paths store the same text
            // for the same list.
            json = MobileNumberVerificationHelpers.toJsonString(salaries);
        } else {
            json = null;
        }
        if (json == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, json);
        }
        // The third placeholder is the WHERE id. Because it equals the first, the id never
        // changes. For example, entity 7 sets id=7 and salaries on the row where id=7.
        stmt.bindLong(3, entity.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint error undo only this statement and throw. An id that matches
        // no row updates zero rows and raises no error.
        return "UPDATE OR ABORT `salary` SET `id` = ?,`salaries` = ? WHERE `id` = ?";
    }
}
