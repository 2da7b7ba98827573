/*
 * Deletes a list of document rows through the DAO's delete adapter inside one Room transaction,
 * and returns Unit when called.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteDocumentsCallable implements Callable {
    public final DocumentDaoImpl dao;
    public final List documents;

    public DeleteDocumentsCallable(DocumentDaoImpl documentDaoImpl, List list) {
        this.dao = documentDaoImpl;
        this.documents = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.__deleteAdapterOfDocumentEntity.handleMultiple(this.documents);
            // Success is marked only after every delete returns. An exception skips this line, and
            // the finally block then rolls back the whole batch, so no row is deleted.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
