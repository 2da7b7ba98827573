/*
 * Sink-close callback that stores the written text at the path, replacing any earlier content.
 */
package de.talrato.c24.security.network

internal class PathWriteCallback(
    private val fileSystem: InMemoryFileSystem,
    private val path: String
) : (String) -> Unit {
    override fun invoke(content: String) {
        fileSystem.files[path] = content
    }
}
