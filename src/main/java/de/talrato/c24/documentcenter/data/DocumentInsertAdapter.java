/*
 * Binds a DocumentEntity to Room's insert statement for the documents table. It writes fourteen
 * columns and turns the three Date fields into Long timestamps through ConverterUtils. Because of
 * INSERT OR IGNORE, a row that breaks a table constraint is skipped instead of raising an error.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class DocumentInsertAdapter extends EntityInsertionAdapter {
    public final DocumentDaoImpl dao;

    public DocumentInsertAdapter(DocumentDaoImpl documentDaoImpl, RoomDatabase roomDatabase) {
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
        // A null conversion result is bound as SQL NULL, which avoids an unboxing
        // NullPointerException on longValue.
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
        // account_id is the only text column null-checked here; a missing account is stored as
        // NULL.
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
        // Stored as 1 or 0; the query side reads any nonzero value as true.
        statement.bindLong(13, documentEntity.isDownloading ? 1 : 0);
        // A document without a read time gets NULL in read_at.
        Long timestamp3 = ConverterUtils.toTimestamp(documentEntity.readAt);
        if (timestamp3 == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, timestamp3.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `documents` (`document_id`,`url`,`title`,`document_type`,`subtitle`,`created_at`,`updated_at`,`account_id`,`year`,`month`,`mimetype`,`filesize`,`is_downloading`,`read_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
