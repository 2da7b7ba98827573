/*
 * Binds a DocumentEntity to Room's update statement, rewriting all fourteen columns of the
 * documents rows whose document_id matches the entity's id. Positions 1 to 14 are bound as in
 * DocumentInsertAdapter, and the id is bound again at position 15 for the WHERE clause.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class DocumentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final DocumentDaoImpl dao;

    public DocumentUpdateAdapter(DocumentDaoImpl documentDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = documentDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DocumentEntity documentEntity = (DocumentEntity) entity;
        statement.bindString(1, documentEntity.id);
        statement.bindString(2, documentEntity.url);
        statement.bindString(3, documentEntity.title);
        statement.bindString(4, documentEntity.documentType);
        statement.bindString(5, documentEntity.subtitle);
        this.dao.dateConverter.getClass();
        // Null conversion results are bound as NULL instead of being unboxed, which would throw.
        Long timestamp = ConverterUtils.toTimestamp(documentEntity.createdAt);
        if (timestamp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, timestamp.longValue());
        }
        this.dao.dateConverter.getClass();
        Long timestamp2 = ConverterUtils.toTimestamp(documentEntity.updatedAt);
        if (timestamp2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, timestamp2.longValue());
        }
        // A null accountId clears account_id on the stored row.
        String accountId = documentEntity.accountId;
        if (accountId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, accountId);
        }
        statement.bindLong(9, (long) documentEntity.year);
        statement.bindLong(10, (long) documentEntity.monthOfYear);
        statement.bindString(11, documentEntity.mimeType);
        statement.bindLong(12, documentEntity.fileSize);
        statement.bindLong(13, documentEntity.isDownloading ? 1 : 0);
        // A null readAt clears any read time already stored.
        Long timestamp3 = ConverterUtils.toTimestamp(documentEntity.readAt);
        if (timestamp3 == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, timestamp3.longValue());
        }
        // WHERE clause: match on the original document id
        statement.bindString(15, documentEntity.id);
    }

    @Override
    public final String createQuery() {
        // document_id is set to the same id it is matched on, so the key stays unchanged. An
        // entity with no matching row updates nothing, and OR ABORT makes a constraint failure
        // throw.
        return "UPDATE OR ABORT `documents` SET `document_id` = ?,`url` = ?,`title` = ?,`document_type` = ?,`subtitle` = ?,`created_at` = ?,`updated_at` = ?,`account_id` = ?,`year` = ?,`month` = ?,`mimetype` = ?,`filesize` = ?,`is_downloading` = ?,`read_at` = ? WHERE `document_id` = ?";
    }
}
