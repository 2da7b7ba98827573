package de.talrato.c24.helpcenter.data.database;

import android.database.Cursor;

import androidx.compose.ui.unit.A;
import androidx.compose.ui.unit.v;
import androidx.room.C1;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps section rows to HelpCenterSectionEntity. Any NULL column becomes null, never 0 or an empty
 * string.
 */
public final class SectionsByCategoryCallable implements Callable {
    public final C1 statement;
    public final SectionDaoImpl dao;

    public SectionsByCategoryCallable(SectionDaoImpl sectionDaoImpl, C1 c1) {
        this.dao = sectionDaoImpl;
        this.statement = c1;
    }

    @Override
    public final Object call() {
        Cursor query = A.U(this.dao.database, this.statement, false);
        try {
            int sectionIdIndex = v.D(query, "section_id");
            int categoryIdIndex = v.D(query, "category_id");
            int nameIndex = v.D(query, "name");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Long sectionId = query.isNull(sectionIdIndex) ? null : Long.valueOf(query.getLong(sectionIdIndex));
                Long categoryId = query.isNull(categoryIdIndex) ? null : Long.valueOf(query.getLong(categoryIdIndex));
                String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                arrayList.add(new HelpCenterSectionEntity(sectionId, categoryId, name));
            }
            return arrayList;
        } finally {
            // Closed in finally so the cursor is freed even if mapping throws.
            query.close();
        }
    }

    /**
     * Released only at collection, not after call, because each call reuses the same bound
     * statement.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
