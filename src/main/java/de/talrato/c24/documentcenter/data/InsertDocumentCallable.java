/*
 * Inserts one document through the DAO's insert adapter inside a Room transaction and returns the
 * resulting row id as a Long.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertDocumentCallable implements Callable {
    public final DocumentDaoImpl dao;
    public final DocumentEntity document;

    public InsertDocumentCallable(DocumentDaoImpl documentDaoImpl, DocumentEntity documentEntity) {
        this.dao = documentDaoImpl;
        this.document = documentEntity;
    }

    @Override
    public final Object call() {
        Long l;
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            l = this.dao.__insertAdapterOfDocumentEntity.insertAndReturnId(this.document);
            // Reached only if the insert returned. An exception skips it, and the finally block
            // ends the transaction unmarked, rolling the insert back.
            database.setTransactionSuccessful();
            return l;
        } finally {
            database.endTransaction();
        }
    }
}
