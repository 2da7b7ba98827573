/*
 * Inserts a list of documents through the DAO's insert adapter inside one Room transaction and
 * returns a List of row ids, one per input entity.
 */
package de.talrato.c24.documentcenter.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertDocumentsCallable implements Callable {
    public final DocumentDaoImpl dao;
    public final List documents;

    public InsertDocumentsCallable(DocumentDaoImpl documentDaoImpl, List list) {
        this.dao = documentDaoImpl;
        this.documents = list;
    }

    @Override
    public final Object call() {
        List<Long> list;
        RoomDatabase database = this.dao.database;
        // One transaction covers the whole batch, so an exception on any entity also rolls back
        // the inserts before it. Rows skipped by OR IGNORE do not raise an exception.
        database.beginTransaction();
        try {
            list = this.dao.__insertAdapterOfDocumentEntity.insertAndReturnIdsList(this.documents);
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }
}
