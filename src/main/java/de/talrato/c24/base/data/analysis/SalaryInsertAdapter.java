/*
 * Room insertion adapter that writes one salary row. It binds the id and the salaries list as a
 * JSON string. The OR IGNORE statement leaves an existing row untouched.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class SalaryInsertAdapter extends EntityInsertionAdapter {
    public final SalaryDaoImpl dao;

    public SalaryInsertAdapter(SalaryDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        SalariesEntity entity = (SalariesEntity) value;
        stmt.bindLong(1, entity.id);
        List salaries = entity.salaries;
        String json;
        // A null list is bound as SQL NULL. Note that SalaryLoadCallable throws when it reads back
        // a NULL column.
        if (salaries != null) {
            json = MobileNumberVerificationHelpers.toJsonString(salaries);
        } else {
            json = null;
        }
        if (json == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, json);
        }
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a duplicate id inserts nothing and is not an error. SQLite then reports
        // row id -1, and the insert callables return that value.
        return "INSERT OR IGNORE INTO `salary` (`id`,`salaries`) VALUES (?,?)";
    }
}
