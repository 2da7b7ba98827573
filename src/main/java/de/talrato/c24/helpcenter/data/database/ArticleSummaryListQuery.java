/*
 * Runs a prepared Room statement and maps each row into a HelpCenterArticleEntity. It finds
 * columns by name, so the SELECT may list them in any order.
 */
package de.talrato.c24.helpcenter.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArticleSummaryListQuery implements Callable {
    public final ArticleDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public ArticleSummaryListQuery(ArticleDaoImpl articleDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = articleDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor query = androidx.room.util.DBUtil.query(this.daoImpl.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException, before any row is read, if
            // the result has no article_id, section_id, title or is_promoted column.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "article_id");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "section_id");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_promoted");
            // getCount sizes the list up front. An empty result returns an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long articleId = query.getLong(columnIndex);
                // A NULL section_id is kept as null, not turned into 0.
                Long sectionId = query.isNull(columnIndex2) ? null : Long.valueOf(query.getLong(columnIndex2));
                String title = query.getString(columnIndex3);
                // is_promoted is an integer column: 0 gives false, and any other value gives true.
                arrayList.add(new HelpCenterArticleEntity(articleId, sectionId, title, query.getInt(columnIndex4) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * The statement is released in finalize rather than after call, so it can be executed again
     * while this object is alive.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
