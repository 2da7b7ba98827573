/*
 * Shows a picked photo under a movable, zoomable white crop frame and reports that frame in the
 * image's own pixels. ProfilePictureScreen collects the crop state, turns its photo path into a
 * Uri and, once one exists, hands it to CropImage inside the app theme. CropImage loads the Uri
 * with Coil to get both the layout bounds and a bitmap, then redraws that bitmap on a Canvas
 * stacked over it, where pinch and drag gestures scale and move the frame and each draw pass
 * reports the result. ProfilePictureDialog shows an alert whose buttons run the dialog's own
 * callbacks when set, else the retake and gallery actions.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.StateFlow
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.picture.viewmodel.PictureActionCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureCropState

@Composable
fun ProfilePictureScreen(
    uiState: StateFlow<ProfilePictureCropState>,
    callback: PictureActionCallbacks,
    chooseImageCallback: SystemInteractionListener,
    modifier: Modifier = Modifier
) {
    // Each new state emitted by the flow recomposes the screen.
    val state by uiState.collectAsState()
    var cropRefLeft = Offset.Zero
    var cropRefTop = Size.Zero
    lateinit var cropRefBox: ImageBitmap
    // Keyed on the path, so a new path builds a new Uri; a null path gives a null Uri.
    val imageUriState = remember(state.photoFilePath) {
        mutableStateOf(state.photoFilePath?.let { Uri.parse(it) })
    }

    AppTheme {
        // Nothing is drawn while there is no Uri.
        imageUriState.value?.let { uri ->
            CropImage(
                uri = uri,
                onCropChanged = { offset, size ->
                    cropRefLeft = offset
                    cropRefTop = size
                },
                onImageLoaded = { bitmap ->
                    cropRefBox = bitmap
                }
            )
        }
    }
}

@Composable
fun CropImage(
    uri: Uri,
    onCropChanged: (Offset, Size) -> Unit,
    onImageLoaded: (ImageBitmap) -> Unit
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Stays a zero rect until the image's first layout pass reports its bounds.
    var imageBounds by remember {
        mutableStateOf(Rect(Offset.Zero.x, Offset.Zero.y, Offset.Zero.x, Offset.Zero.y))
    }
    // These three are keyed on imageBounds, so any change in the image's bounds throws away the
    // user's zoom and pan and starts again at scale 1 from the origin.
    var cropSize by remember(imageBounds) { mutableStateOf(Size.Zero) }
    var cropOffset by remember(imageBounds) { mutableStateOf(Offset.Zero) }
    var scale by remember(imageBounds) { mutableFloatStateOf(1f) }
    var imageSize by remember { mutableStateOf(DpSize.Zero) }
    var loadedImage by remember { mutableStateOf<ImageBitmap?>(null) }
    val strokeWidth = 10f

    Box(modifier = Modifier.fillMaxSize()) {
        // The height cap is three quarters of the screen height, for example 600 dp on an 800 dp
        // tall screen; the Canvas below uses the same cap so both layers line up.
        AsyncImage(
            model = uri,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(0.dp, configuration.screenHeightDp.dp / 4 * 3)
                .onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInParent()
                    // The Canvas takes this size, and the frame restarts as the whole image at the
                    // top-left corner.
                    imageSize = with(density) { bounds.size.toDpSize() }
                    imageBounds = bounds
                    cropSize = bounds.size
                    cropOffset = Offset.Zero
                }
                .align(Alignment.Center),
            onSuccess = { success ->
                val bitmap = success.result.drawable.toBitmap().asImageBitmap()
                loadedImage = bitmap
                onImageLoaded(bitmap)
            },
            contentScale = ContentScale.Fit
        )

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(0.dp, configuration.screenHeightDp.dp / 4 * 3)
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .size(imageSize.width, imageSize.height)
                .align(Alignment.Center)
                .pointerInput(imageBounds) {
                    // Zoom multiplies the scale, so two pinches of 1.2 give 1.44; pan only moves
                    // the top-left, so zooming grows the frame right and down. The detector
                    // restarts whenever imageBounds changes.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale *= zoom
                        cropOffset += pan
                    }
                }
        ) {
            // Where the fitted image lies on the canvas and its scale, to report the crop in the
            // image's own pixels.
            var imageOffset = Offset.Zero
            var imageScale = 1f
            loadedImage?.let { image ->
                val fit = minOf(size.width / image.width, size.height / image.height)
                val dstWidth = (image.width * fit).toInt()
                val dstHeight = (image.height * fit).toInt()
                val dstOffset = IntOffset(
                    ((size.width - dstWidth) / 2).toInt(),
                    ((size.height - dstHeight) / 2).toInt()
                )
                drawImage(
                    image,
                    dstOffset = dstOffset,
                    dstSize = IntSize(dstWidth, dstHeight)
                )
                imageOffset = Offset(dstOffset.x.toFloat(), dstOffset.y.toFloat())
                // Leaving imageScale at 1 when fit is 0 keeps the division below from dividing by
                // zero.
                if (fit > 0f) imageScale = fit
            }
            // Drawn in canvas coordinates with a 10 px stroke; the size is the base crop size
            // times the gesture scale.
            drawRect(
                color = Color.White,
                topLeft = cropOffset,
                size = cropSize * scale,
                style = Stroke(width = strokeWidth)
            )
            // Runs on every draw pass with the scaled size, in the image's pixels. For example, a
            // 400x300 crop at scale 1.5 on an unscaled image reports 600x450.
            onCropChanged((cropOffset - imageOffset) / imageScale, cropSize * scale / imageScale)
        }
    }
}

@Composable
fun ProfilePictureDialog(
    dialogData: DialogData,
    callback: PictureActionCallbacks
) {
    // When the dialog data sets no positive or negative callback, the button falls back to retake
    // or gallery respectively.
    showAlertDialog(
        dialogData = dialogData,
        onConfirm = { dialogData.positiveCtaCallback?.invoke() ?: callback.onRetakeRequested() },
        onDismiss = { dialogData.negativeCtaCallback?.invoke() ?: callback.onGalleryRequested() },
    )
}
