/*
 * Room adapter that deletes one documents row per entity, matching only on document_id.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DocumentDeleteAdapter(DocumentDaoImpl documentDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the id is bound to the single placeholder. The other fields are ignored, so an
        // entity with stale data still deletes the row with that id.
        statement.bindString(1, ((DocumentEntity) entity).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `documents` WHERE `document_id` = ?";
    }
}
