/*
 * Holds the state of an image preview page. onCreate reads the navigation arguments into the file,
 * title and document name and publishes them as LiveData; it must run before performAction or
 * saveImage, since both read the lateinit file. Open and share emit a FileProvider content URI on
 * shared flows. Download posts a one-shot create-document intent, and when a target URI comes
 * back, saveImage copies the file through the repository and posts the Boolean result.
 */
package de.talrato.c24.base.imagepreview.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.imagepreview.ImagePreviewFragmentArgs
import de.talrato.c24.base.imagepreview.data.ImageShareRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImagePreviewViewModel(
  app: Application,
  private val imagePreviewRepository: ImageShareRepository
) : BasePageViewModel(app) {

  lateinit var file: File
  private var documentTitle: String? = null

  private val _previewFile = MutableLiveData<File>()
  val previewFile: LiveData<File> = _previewFile

  private val _fileName = MutableLiveData<ConsumableValue<Intent>>()
  val fileName: LiveData<ConsumableValue<Intent>> = _fileName

  private val _title = MutableLiveData<String>()
  val title: LiveData<String> = _title

  private val _saveResult = MutableLiveData<ConsumableValue<Boolean>>()
  val saveResult: LiveData<ConsumableValue<Boolean>> = _saveResult

  private val _openEvents = MutableSharedFlow<Uri>()

  val openEventsFlow = _openEvents.asSharedFlow()

  private val _shareEvents = MutableSharedFlow<Uri>()

  val shareEventsFlow = _shareEvents.asSharedFlow()

  fun performAction(action: ImagePreviewAction) {
    viewModelScope.launchSingleJob {
      // The authority is the package name plus ".fileprovider" and has to match the provider
      // declared for the app, or this call throws.
      val imageFileUri = FileProvider.getUriForFile(
        app.applicationContext,
        app.applicationContext.packageName + ".fileprovider",
        file
      )
      when (action) {
        // These shared flows have no replay, so a URI emitted while nothing is collecting is lost.
        ImagePreviewAction.OPEN_WITH -> _openEvents.emit(imageFileUri)
        ImagePreviewAction.SHARE -> _shareEvents.emit(imageFileUri)
        ImagePreviewAction.DOWNLOAD -> {
          val newFileIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_TITLE, documentTitle)
            // The MIME type comes from the path's extension, so ".../photo.png" gives "png" and
            // then "image/png"; an unknown extension leaves the type null.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
              MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            )
          }

          // ConsumableValue lets the observer launch the document picker only once, even after the
          // value is re-observed.
          _fileName.value = ConsumableValue(newFileIntent)
        }
      }
    }
  }

  fun saveImage(uri: Uri) {
    viewModelScope.launch {
      val isSuccessful = imagePreviewRepository.copyImageToUri(file, uri)

      // viewModelScope runs on the main thread, so setting value directly is allowed here.
      _saveResult.value = ConsumableValue(isSuccessful)
    }
  }

  override fun onCreate(state: Bundle) {
    val args = ImagePreviewFragmentArgs.fromBundle(state)
    file = File(args.filePath)
    documentTitle = args.fileName

    _previewFile.value = file
    _title.value = args.title
  }
}
