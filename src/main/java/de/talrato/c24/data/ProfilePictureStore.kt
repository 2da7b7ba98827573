package de.talrato.c24.data

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow

/**
 * Holds the profile picture chosen during account creation as encoded bytes.
 */
interface ProfilePictureStore {
    /**
     * The bytes of the last saved picture; null until one is saved.
     */
    val pictureFlow: Flow<ByteArray?>

    /**
     * Takes the decoded Bitmap itself, not a path or encoded bytes.
     */
    fun savePicture(bitmap: Bitmap)
}
