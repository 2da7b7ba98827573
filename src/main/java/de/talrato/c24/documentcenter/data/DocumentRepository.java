/*
 * Describes document operations as Kotlin suspend functions seen from Java: each takes a
 * Continuation, some of caller-specific types, and returns Object. observeDocuments gives a Flow
 * for a string key, while getFilters and getDownloadManager return their values directly without
 * suspending.
 */
package de.talrato.c24.documentcenter.data;

import de.talrato.c24.base.util.ClassFilteredFlow;
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentsLoadContinuation;
import de.talrato.c24.documentcenter.usecases.StoreDocumentContinuation;

import java.util.Date;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface DocumentRepository {
    Object clearCache(Continuation continuation);

    Object deleteDocument(String str, Continuation continuation);

    Object downloadDocument(String str, Date date, StoreDocumentContinuation storeDocumentContinuation);

    Object fetchDocument(DocumentsLoadContinuation documentsLoadContinuation);

    Object fetchDocumentList(String str, Continuation continuation);

    ClassFilteredFlow getDownloadManager();

    DocumentListFilters getFilters();

    Object getDocumentUrl(String str, StoreDocumentContinuation storeDocumentContinuation);

    kotlinx.coroutines.flow.Flow observeDocuments(String str);

    Object syncDocuments(String str, Continuation continuation);
}
