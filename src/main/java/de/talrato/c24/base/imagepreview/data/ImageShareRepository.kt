package de.talrato.c24.base.imagepreview.data

import android.net.Uri
import java.io.File

interface ImageShareRepository {

    /**
     * Suspending copy of the local image file into the given content URI; true when it was copied.
     */
    suspend fun copyImageToUri(localImageFile: File, contentUri: Uri): Boolean
}
