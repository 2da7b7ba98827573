/*
 * Updates a list of documents inside one Room transaction, with one UPDATE per entity matched by
 * document_id, and returns Unit.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateDocumentsCallable implements Callable {
    public final DocumentDaoImpl dao;
    public final List documents;

    public UpdateDocumentsCallable(DocumentDaoImpl documentDaoImpl, List list) {
        this.dao = documentDaoImpl;
        this.documents = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        // All updates share this transaction. If any entity's update throws, success is never
        // marked and every earlier update in the batch is rolled back.
        database.beginTransaction();
        try {
            this.dao.__updateAdapterOfDocumentEntity.handleMultiple(this.documents);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
