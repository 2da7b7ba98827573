/*
 * Implements OkHttp's FileSystem over a map from absolute path to text. A sink buffers the bytes
 * written to it and only on close hands the UTF-8 text to a callback. That callback either
 * replaces the entry (PathWriteCallback) or appends to it (PathAppendCallback), so content becomes
 * visible only after the sink is closed.
 */
package de.talrato.c24.security.network

import okhttp3.internal.io.FileSystem
import okio.Buffer
import okio.Sink
import okio.Source
import java.io.File
import java.io.FileNotFoundException

/**
 * Keeps files in memory rather than writing them to disk.
 */
internal class InMemoryFileSystem : FileSystem {
    /**
     * Keys are File.absolutePath values, and values are the decoded text of each file.
     */
    val files = mutableMapOf<String, String>()

    override fun appendingSink(file: File): Sink {
        return ByteArrayCallbackSink(
            PathAppendCallback(this@InMemoryFileSystem, file.absolutePath)
        )
    }

    override fun delete(file: File) {
        if (files.containsKey(file.absolutePath)) {
            files.remove(file.absolutePath)
        }
    }

    /**
     * Ignores the directory argument and empties the whole map.
     */
    override fun deleteContents(directory: File) {
        files.clear()
    }

    override fun exists(file: File): Boolean {
        return files.containsKey(file.absolutePath)
    }

    /**
     * A missing source is a no-op, and an existing target is overwritten.
     */
    override fun rename(from: File, to: File) {
        if (files.containsKey(from.absolutePath)) {
            files[to.absolutePath] = files[from.absolutePath] ?: ""
            files.remove(from.absolutePath)
        }
    }

    override fun sink(file: File): Sink {
        return ByteArrayCallbackSink(
            PathWriteCallback(this@InMemoryFileSystem, file.absolutePath)
        )
    }

    /**
     * Multiplies the stored string's character count by 32; for example, "abc" gives 96.
     */
    override fun size(file: File): Long {
        return if (files.containsKey(file.absolutePath)) {
            (files[file.absolutePath]?.length ?: 0) * 32L
        } else {
            0L
        }
    }

    /**
     * A missing path throws FileNotFoundException. Otherwise it returns a Buffer holding the
     * string's UTF-8 bytes, so "abc" yields three bytes.
     */
    @Throws(FileNotFoundException::class)
    override fun source(file: File): Source {
        if (files.containsKey(file.absolutePath).not()) {
            throw FileNotFoundException(file.absolutePath)
        }

        val buffer = Buffer()
        buffer.write(files[file.absolutePath]?.toByteArray() ?: byteArrayOf())
        return buffer
    }
}
