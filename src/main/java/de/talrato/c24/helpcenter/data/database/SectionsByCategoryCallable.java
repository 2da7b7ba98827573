/*
 * Query callable that SectionDaoImpl.getSectionsByCategory passes to CoroutinesRoom.createFlow.
 * Each call runs the bound RoomSQLiteQuery, turns every cursor row into a HelpCenterSectionEntity
 * and returns them as a list. The Flow may call it many times, so the query is released in
 * finalize and not after a run.
 */
package de.talrato.c24.helpcenter.data.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SectionsByCategoryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final SectionDaoImpl dao;

    public SectionsByCategoryCallable(SectionDaoImpl sectionDaoImpl, RoomSQLiteQuery c1) {
        this.dao = sectionDaoImpl;
        this.statement = c1;
    }

    @Override
    public final Object call() {
        // false tells DBUtil not to copy the cursor first; the finally block closes it on every
        // path.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Column indices are looked up once per run, and a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            int sectionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "section_id");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(query, "category_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            // getCount presizes the list, and zero rows give an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // isNull is checked first so that SQL NULL becomes a Java null instead of
                // getLong's 0.
                Long sectionId = query.isNull(sectionIdIndex) ? null : Long.valueOf(query.getLong(sectionIdIndex));
                Long categoryId = query.isNull(categoryIdIndex) ? null : Long.valueOf(query.getLong(categoryIdIndex));
                String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                arrayList.add(new HelpCenterSectionEntity(sectionId, categoryId, name));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Hands the query back to Room's pool once this callable is collected, so later acquire
        // calls can reuse it.
        this.statement.release();
    }
}
