/*
 * Reads every row of the pocket_icon_category query into PocketIconCategoryEntity objects, turning
 * the JSON icons column back into a list of SelectablePocketIcon with Gson.
 * PocketIconCategoryDao.observeAll wraps it in a Room Flow, so call runs again after each change
 * to the table and reuses the same statement each time; the statement is released only in
 * finalize.
 */
package de.talrato.c24.account.data.pockets.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;
import de.talrato.c24.base.pockets.data.SelectablePocketIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IconCategoryListCallable implements Callable {
    public final PocketIconCategoryDao dao;
    public final RoomSQLiteQuery _statement;

    public IconCategoryListCallable(PocketIconCategoryDao dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public final Object call() {
        // The false argument asks DBUtil not to copy the cursor; the cursor is closed in finally
        // even when parsing throws.
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
        try {
            // Fixed indexes match the column order of the SELECT in observeAll, name first and
            // icons second; reordering that query means changing these.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfIcons = 1;
            final List<PocketIconCategoryEntity> _result = new ArrayList<PocketIconCategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PocketIconCategoryEntity _item;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                List<SelectablePocketIcon> _tmpIcons = null;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIcons);
                }
                // A NULL column and a stored JSON literal null both leave _tmpIcons null and make
                // the read fail below, so every row must hold a JSON array, e.g. [] for a category
                // without icons.
                if (_tmp != null) {
                    _tmpIcons = GsonInstrumentation.fromJson(new Gson(), _tmp, new SelectablePocketIconListTypeToken().getType());
                }
                if (_tmpIcons == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.pockets.data.SelectablePocketIcon>', but it was NULL.");
                }
                _item = new PocketIconCategoryEntity(_tmpName, _tmpIcons);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the acquired query to Room's pool only once the callable is garbage-collected,
     * because the Flow may call it many times.
     */
    @Override
    public final void finalize() {
        _statement.release();
    }
}
