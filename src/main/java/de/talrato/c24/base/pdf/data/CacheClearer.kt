/*
 * Deletes the cache directory tree, files before their folders, returning true only when nothing
 * is left.
 */
package de.talrato.c24.base.pdf.data

class CacheClearer(private val repository: PdfRepositoryImpl2) {

    operator fun invoke(): Boolean {
        return repository.context.cacheDir.walkBottomUp().fold(true) { result, file ->
            (file.delete() || !file.exists()) && result
        }
    }
}
