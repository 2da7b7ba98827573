/*
 * Adds extras to the intent built by the TakePicture contract that ask the camera app for the
 * front lens, and sets the output Uri to the given input. The Boolean result handling comes from
 * TakePicture.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts

public class FrontCameraCaptureContract : ActivityResultContracts.TakePicture() {
    // this should open camera in front direction
    @Suppress("MagicNumber")
    override fun createIntent(context: Context, input: Uri): Intent = super.createIntent(context, input)
        .putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        .putExtra("android.intent.extras.CAMERA_FACING", 1)
        .putExtra(MediaStore.EXTRA_OUTPUT, input)
}
