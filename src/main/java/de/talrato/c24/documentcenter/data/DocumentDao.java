/*
 * Declares document reads on top of InsertRetryStore. Each read is keyed by a document id or a
 * year string and returns either a one-shot result or a Flow of lists.
 */
package de.talrato.c24.documentcenter.data;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public abstract class DocumentDao extends InsertRetryStore {
    public abstract int countAll();

    public abstract int countByYear(String str);

    public abstract DocumentEntity getDocumentById(String str);

    public abstract ArrayList<DocumentEntity> getDocumentsByYear(String str);

    public abstract Flow<java.util.List<DocumentEntity>> observeDocumentsByYear(String str);
}
