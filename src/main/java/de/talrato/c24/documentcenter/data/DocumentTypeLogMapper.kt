/*
 * Maps a DocumentType to its safeLog value as a plain function object.
 */
package de.talrato.c24.documentcenter.data

internal object DocumentTypeLogMapper : (DocumentType) -> Any? {
    override fun invoke(type: DocumentType): Any? {
        return type.safeLog
    }
}
