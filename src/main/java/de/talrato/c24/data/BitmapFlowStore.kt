/*
 * Holds the latest profile picture as PNG bytes in a StateFlow that starts at null. Each
 * savePicture call compresses the bitmap and replaces the value, which collectors of pictureFlow
 * then receive.
 */
package de.talrato.c24.data

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class BitmapFlowStore : ProfilePictureStore {

  private val bytesState = MutableStateFlow<ByteArray?>(null)

  val bytesFlow: StateFlow<ByteArray?> = bytesState

  override val pictureFlow: Flow<ByteArray?>
    get() = bytesFlow

  override fun savePicture(bitmap: Bitmap) {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArray = stream.toByteArray()
    bytesState.value = byteArray
  }
}
