/*
 * Binds a PocketIconCategoryEntity to an INSERT OR IGNORE on pocket_icon_category, storing the
 * name as text and the icon list as a JSON string produced by JsonUtils.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;

import java.util.List;

public final class PocketIconCategoryInsertAdapter extends EntityInsertionAdapter<PocketIconCategoryEntity> {
    public final PocketIconCategoryDao dao;

    public PocketIconCategoryInsertAdapter(PocketIconCategoryDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row whose insert would violate a constraint, so a duplicate leaves the
        // stored row unchanged instead of failing the transaction.
        final String _value = "INSERT OR IGNORE INTO `pocket_icon_category` (`name`,`icons`) VALUES (?,?)";
        return _value;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PocketIconCategoryEntity value) {
        stmt.bindString(1, value.name);
        final List _icons = value.icons;
        final String _tmp;
        // A null list, or a null serializer result, is stored as SQL NULL; reading such a row back
        // throws in IconCategoryListCallable.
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
    }
}
