/*
 * Binds a PocketIconCategoryEntity to an UPDATE OR ABORT on pocket_icon_category that rewrites the
 * name and JSON icons of the row whose name matches.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;

import java.util.List;

public final class PocketIconCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<PocketIconCategoryEntity> {
    public final PocketIconCategoryDao dao;

    public PocketIconCategoryUpdateAdapter(PocketIconCategoryDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, which then
        // rolls back the transaction of the calling Callable.
        final String _value = "UPDATE OR ABORT `pocket_icon_category` SET `name` = ?,`icons` = ? WHERE `name` = ?";
        return _value;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PocketIconCategoryEntity value) {
        stmt.bindString(1, value.name);
        final List _icons = value.icons;
        final String _tmp;
        if (_icons != null) {
            _tmp = JsonUtils.toJson(_icons);
        } else {
            _tmp = null;
        }
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        // The same name fills the WHERE slot, so the row is found by its current name and the name
        // itself never changes; e.g. an entity named travel with new icons rewrites only the icons
        // of row travel.
        stmt.bindString(3, value.name);
    }
}
