package de.talrato.c24.base.network

import java.io.File
import java.io.IOException

/**
 * Downloads files into the app's cache; [ApiClient2Impl] does it over the authorised HTTP client.
 */
interface FileCache {
    /**
     * Checks a file against a string value and may fail with IOException.
     */
    @Throws(IOException::class)
    fun verify(file: File, value: String): Boolean

    /**
     * Downloads [fileUrl] into [pdfFileName], first clearing the cached [invalidDirs]; returns the
     * file, or null when it could not be had.
     */
    fun resolveFile(fileUrl: String, pdfFileName: File, invalidDirs: List<String>? = null): File?
}
