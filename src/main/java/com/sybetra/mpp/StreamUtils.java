/*
 * Reads an InputStream to its end into one byte array, collecting 2048-byte reads in a
 * ByteArrayOutputStream. The stream is left open for the caller to close, and an empty stream
 * yields an empty array.
 */
package com.sybetra.mpp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class StreamUtils {

    private StreamUtils() {

    }

    public static byte[] readStream(final InputStream stream) throws IOException {
        byte[] data = null;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final byte[] chunk = new byte[2048];
        int bytesRead;

        while ((bytesRead = stream.read(chunk)) != -1) {
            // A full read is written whole. A short read copies only its filled bytes so that
            // leftovers from an earlier read are not appended; reads of 2048, 2048 and 904 bytes
            // produce a 5000-byte result.
            if (bytesRead == 2048) {
                buffer.write(chunk);
            } else {
                final byte[] residual = new byte[bytesRead];
                ArrayUtils.arrayCopy(chunk, 0, residual, 0, bytesRead);
                buffer.write(residual);
            }
        }
        data = buffer.toByteArray();

        return data;
    }
}
