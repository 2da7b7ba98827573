package de.talrato.c24.security.network

import okio.Buffer
import okio.Sink
import okio.Timeout
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Used to implement our in-memory file system via invoking a callback to save the file into a map
 */

internal class ByteArrayCallbackSink(private val onComplete: (String) -> Unit) : Sink {

    private val buffer = ByteArrayOutputStream()

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Any failure is rethrown as IOException, so callers only see the declared exception type.
        try {
            source.writeTo(buffer, byteCount)
        } catch (e: Exception) {
            throw IOException(e)
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        buffer.flush()
    }

    override fun timeout(): Timeout {
        // Writes go to memory, so no timeout applies.
        return Timeout.NONE
    }

    /**
     * The callback runs only on close, with all written bytes decoded as UTF-8. Failures,
     * including ones thrown by the callback, are swallowed by runCatching.
     */
    override fun close() {
        runCatching {
            buffer.close()
            val content = buffer.toString(Charsets.UTF_8.name())
            onComplete(content)
        }
    }

}
