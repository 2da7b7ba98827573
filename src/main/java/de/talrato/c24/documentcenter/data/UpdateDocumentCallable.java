/*
 * Updates one stored document through the DAO's update adapter inside a Room transaction, matching
 * by document_id, and returns Unit.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateDocumentCallable implements Callable {
    public final DocumentDaoImpl dao;
    public final DocumentEntity document;

    public UpdateDocumentCallable(DocumentDaoImpl documentDaoImpl, DocumentEntity documentEntity) {
        this.dao = documentDaoImpl;
        this.document = documentEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // An OR ABORT constraint failure throws out of handle before success is marked, so the
            // finally block rolls the transaction back.
            this.dao.__updateAdapterOfDocumentEntity.handle(this.document);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
