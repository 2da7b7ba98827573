/*
 * Runs a prepared Room statement and maps every result row into a HelpCenterArticleEntity,
 * returning the entities as a list.
 */
package de.talrato.c24.helpcenter.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AllArticleSummariesQuery implements Callable {
    public final ArticleDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public AllArticleSummariesQuery(ArticleDaoImpl articleDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = articleDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor query = androidx.room.util.DBUtil.query(this.daoImpl.database, this.statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns are read by position, so the statement's SELECT must list article id,
                // section id, title and promoted flag in exactly this order.
                long articleId = query.getLong(0);
                // A NULL section id stays null rather than becoming 0.
                Long sectionId = query.isNull(1) ? null : Long.valueOf(query.getLong(1));
                String title = query.getString(2);
                // The promoted flag is stored as an integer: 0 becomes false, and any other value,
                // not just 1, becomes true.
                arrayList.add(new HelpCenterArticleEntity(articleId, sectionId, title, query.getInt(3) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * The statement goes back to Room's pool only when this object is collected, not after call,
     * so call can run more than once.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
