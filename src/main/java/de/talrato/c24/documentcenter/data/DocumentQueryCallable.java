/*
 * Runs a prepared Room query against the DAO's database and maps each cursor row to a
 * DocumentEntity, returning them in an ArrayList. Columns are found by name, so the query must
 * select all fourteen document columns but may order them freely. Stored timestamps are turned
 * back into Dates with ConverterUtils; created_at and updated_at are required, while account_id
 * and read_at may be NULL. The statement is released in finalize, not after call, so one instance
 * can be called more than once.
 */
package de.talrato.c24.documentcenter.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class DocumentQueryCallable implements Callable {
    public final DocumentDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DocumentQueryCallable(DocumentDaoImpl documentDaoImpl, RoomSQLiteQuery query) {
        this.dao = documentDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        ConverterUtils converterUtils = this.dao.dateConverter;
        // Opened before the try block, so a query that fails to run leaves no cursor to close.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
        ArrayList<DocumentEntity> documents;
        try {
            // Each lookup throws if the result set lacks that column, so a bad query fails before
            // any row is read.
            int documentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "document_id");
            int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int documentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "document_type");
            int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int accountIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
            int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int monthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "month");
            int mimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mimetype");
            int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            int isDownloadingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_downloading");
            int readAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "read_at");
            // Presized to the row count; a query with no rows returns an empty list, not null.
            documents = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String documentId = cursor.getString(documentIdIndex);
                String url = cursor.getString(urlIndex);
                String title = cursor.getString(titleIndex);
                String documentType = cursor.getString(documentTypeIndex);
                String subtitle = cursor.getString(subtitleIndex);
                Long readAtTimestamp = null;
                // SQL NULL becomes a null Long rather than 0, so a missing value is not read as
                // the timestamp 0.
                Long createdAtTimestamp = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                converterUtils.getClass();
                Date createdAt = ConverterUtils.fromTimestamp(createdAtTimestamp);
                // A null created_at or updated_at aborts the whole query with
                // IllegalStateException, and the finally block still closes the cursor.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date updatedAt = ConverterUtils.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // account_id is the only text column null-checked here; the others are read with
                // getString directly.
                String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                int year = cursor.getInt(yearIndex);
                int month = cursor.getInt(monthIndex);
                String mimeType = cursor.getString(mimeTypeIndex);
                long fileSize = cursor.getLong(fileSizeIndex);
                // Any nonzero integer counts as true, matching the 1 or 0 that the insert and
                // update adapters write.
                boolean isDownloading = cursor.getInt(isDownloadingIndex) != 0;
                if (!cursor.isNull(readAtIndex)) {
                    readAtTimestamp = cursor.getLong(readAtIndex);
                }
                Date readAt = ConverterUtils.fromTimestamp(readAtTimestamp);
                documents.add(new DocumentEntity(documentId, url, title, documentType, subtitle, createdAt, updatedAt, accountId, year, month, mimeType, fileSize, isDownloading, readAt));
            }
        } finally {
            // Runs on success and on exception, so a row with a missing required date does not
            // leak the cursor.
            cursor.close();
        }
        return documents;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
