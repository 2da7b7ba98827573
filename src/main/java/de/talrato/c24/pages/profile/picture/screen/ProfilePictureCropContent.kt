/*
 * Shows the crop UI for an image URI. It passes crop window changes straight through and hands
 * each delivered image to the caller as an Android Bitmap.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidBitmap

@Composable
fun ProfilePictureCropContent(
    imageUri: Uri,
    onCropWindowChanged: (Offset, Size) -> Unit,
    onBitmapAvailable: (Bitmap) -> Unit
) {

    // The Compose image bitmap is converted with asAndroidBitmap before it reaches the caller's
    // callback.
    CropImage(
        imageUri,
        onCropWindowChanged,
        { onBitmapAvailable(it.asAndroidBitmap()) }
    )

}
