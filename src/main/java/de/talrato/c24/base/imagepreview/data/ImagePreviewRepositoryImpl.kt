/*
 * Copies a local file into a content URI on the default dispatcher and reports success as a
 * Boolean. It opens a writable descriptor through the content resolver, streams the file into it
 * through Okio buffers, logs I/O failures to the crash reporter, and closes sink, source and
 * descriptor in the finally block whether or not the copy succeeded.
 */
package de.talrato.c24.base.imagepreview.data

import android.content.Context
import android.net.Uri
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logError
import de.talrato.c24.base.util.CoroutineDispatchers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class ImagePreviewRepositoryImpl(
  private val context: Context,
  private val schedulerProvider: CoroutineDispatchers,
  private val logger: CrashReporter
) : ImageShareRepository {

  override suspend fun copyImageToUri(file: File, uri: Uri): Boolean = withContext(
    schedulerProvider.defaultDispatcher
  ) {
    // Mode "w" opens the target for writing; a null result returns false before the file is
    // touched.
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "w")
      ?: return@withContext false
    val fileDescriptor = parcelFileDescriptor.fileDescriptor
      ?: return@withContext false.also { parcelFileDescriptor.close() }

    var input: BufferedSource? = null
    var out: BufferedSink? = null
    return@withContext try {
      input = FileInputStream(file).source().buffer()
      out = FileOutputStream(fileDescriptor).sink().buffer()
      out.writeAll(input)
      true
    } catch (fnf: FileNotFoundException) {
      logger.logError("file not found, exception: $fnf")
      false
    } catch (ioex: IOException) {
      logger.logError("ioexception: $ioex")
      false
    } finally {
      // Closing the buffered sink flushes its remaining bytes before the descriptor underneath is
      // closed.
      out?.close()
      input?.close()
      parcelFileDescriptor.close()
    }
  }
}
