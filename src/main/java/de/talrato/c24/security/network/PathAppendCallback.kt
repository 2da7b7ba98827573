/*
 * Sink-close callback that appends the written text to the path's existing entry in
 * InMemoryFileSystem, or creates the entry when it is absent.
 */
package de.talrato.c24.security.network

internal class PathAppendCallback(
    private val fileSystem: InMemoryFileSystem,
    private val path: String
) : (String) -> Unit {
    override fun invoke(content: String) {
        if (fileSystem.files.containsKey(path)) {
            fileSystem.files[path] +=  content
        } else {
            fileSystem.files[path] = content
        }
    }
}
