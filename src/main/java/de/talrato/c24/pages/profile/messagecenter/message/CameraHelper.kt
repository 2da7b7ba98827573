package de.talrato.c24.pages.profile.messagecenter.message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Starts the camera app with a FileProvider file as the target. photoUri keeps that target so the
 * fragment can read the photo when the result arrives.
 */
class CameraHelper(private val activity: Activity, private val fragment: Fragment) {
    var photoUri: Uri? = null

    fun createImageFile(isPublicCameraDir: Boolean): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // true means the "shared" folder and false means Pictures, both under the app's external
        // files dir. If that dir is null, createTempFile uses the system temp dir.
        val storageDir: File? = if (isPublicCameraDir) {
            activity.getExternalFilesDir("shared")
        } else {
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    fun launchCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile(false)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Without a target file the camera is not started
                if (photoFile == null) return
                // Create the URI only if the File was successfully created
                photoFile?.also {
                    // getUriForFile throws for a file outside the provider's configured paths. The
                    // fallback tries the "shared" folder, and a second failure propagates.
                    photoUri = try {
                        FileProvider.getUriForFile(
                            activity,
                            "de.c24.bankapp.fileprovider",
                            it
                        )
                    } catch (e: Exception) {
                        val externalFile = createImageFile(true)
                        FileProvider.getUriForFile(
                            activity,
                            "de.c24.bankapp.fileprovider",
                            externalFile
                        )
                    }
                }
                // photoUri now points to the file created above.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                fragment.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 1
    }
}
