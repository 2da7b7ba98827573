/*
 * Marks a stored document as read by writing back a copy whose readAt is the clock's current time;
 * an id with no stored document changes nothing.
 */
package de.talrato.c24.documentcenter.data

internal class MarkDocumentAsReadCoroutine(
    val repository: DocumentRepository2,
    val documentId: String
) {
    suspend operator fun invoke() {
        repository.documentDao.getDocumentById(documentId)?.let { document ->
            repository.documentDao.fallbackInsertOne(
                document.copy(
                    readAt = repository.calendarProvider.currentDate.time
                )
            )
        }
    }
}
