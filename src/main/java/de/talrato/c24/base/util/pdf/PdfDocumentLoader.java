/*
 * Declares one suspending load of a DocumentType, taking a password and a boolean flag.
 */
package de.talrato.c24.base.util.pdf;

import de.talrato.c24.base.data.documents.DocumentType;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PdfDocumentLoader {
    Object loadPdf(DocumentType pdfFile, String password, boolean flag, Continuation continuation);
}
