/*
 * Lists cached document files whose names start with the prefix; if listFiles returns null for the
 * folder, the result is an empty list.
 */
package de.talrato.c24.documentcenter.data

import java.io.File

internal class CachedDocumentFileFinder(
    val repository: DocumentRepository2,
    val fileNamePrefix: String
) {
    operator fun invoke(): List<File> =
        DocumentRepository2.getDocumentsDir(repository)
            .listFiles()
            ?.filter { it.name.startsWith(fileNamePrefix) }
            ?: listOf()
}
