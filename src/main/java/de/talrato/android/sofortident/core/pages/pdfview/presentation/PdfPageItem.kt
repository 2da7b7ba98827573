/*
 * Draws one PDF page in a lazy list. It shows a gray A4-ratio placeholder until a bitmap exists,
 * then shows the bitmap through a Coil painter. The bitmap comes first from Coil's memory cache
 * under a uri-and-index key. On a miss, a PdfPageLoadEffect renders the page off the main thread
 * and stores it in bitmapState, which recomposes this item into its loaded branch. Once loaded,
 * the item reports its measured height through PdfItemHeightListener and scales its size and
 * trailing gap by scaleState.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.rememberAsyncImagePainter
import de.talrato.android.sofortident.core.shared.utils.ext.pxToDp

@Composable
internal fun androidx.compose.foundation.lazy.LazyItemScope.PdfPageItem(
    uri: android.net.Uri,
    context: android.content.Context,
    widthPx: Int,
    height: Int,
    imageLoader: coil.ImageLoader,
    imageLoadingScope: kotlinx.coroutines.CoroutineScope,
    mutex: kotlinx.coroutines.sync.Mutex,
    rendererState: androidx.compose.runtime.State<android.graphics.pdf.PdfRenderer?>,
    scaleState: androidx.compose.runtime.MutableFloatState,
    itemHeight: androidx.compose.runtime.MutableState<Int>,
    pageCount: androidx.compose.runtime.State<Int>,
    index: Int,
) {
    // The key joins uri and page index, so a uri u at index 2 gives "u-2" and each page of a
    // document gets its own entry.
    val cacheKey: coil.memory.MemoryCache.Key = coil.memory.MemoryCache.Key("$uri-$index")
    
    // The remember block has no keys, so the cache is read once when the item enters composition.
    // A page already cached starts in the loaded branch and is never rendered here.
    val bitmapState: MutableState<Bitmap?> = remember {
        val initialCachedBitmap: coil.memory.MemoryCache.Value? = imageLoader.memoryCache?.get(cacheKey)
        androidx.compose.runtime.mutableStateOf<Bitmap?>(initialCachedBitmap?.bitmap)
    }

    val isLoaded = loadedBitmap(bitmapState) != null
    if (!isLoaded) {
        // Cache miss — render the PDF page in the background
        DisposableEffect(uri, index) {
            // Keyed on uri and index, so the job restarts if either changes. The returned result
            // cancels the job when this branch leaves composition, including when the bitmap
            // arrives.
            PdfPageLoadEffect(imageLoadingScope, widthPx, height, mutex, rendererState, index, bitmapState).invoke(this)
        }

        // A4 ratio placeholder
        Spacer(
            modifier = Modifier.background(Color.Gray, RectangleShape).aspectRatio(a4PageAspectRatio)
                .fillMaxWidth(1.0f),
        )
    } else {
        // The rendered bitmap is the request data, bounded to widthPx by height, and the request
        // uses the same cache key read above.
        val imageRequest: coil.request.ImageRequest = coil.request.ImageRequest.Builder(context).size(
            coil.size.Size(
                coil.size.Dimension(widthPx),
                coil.size.Dimension(height),
            ),
        ).memoryCacheKey(cacheKey).data(
            loadedBitmap(bitmapState),
        ).build()

        // Height follows zoom: scale 1.5 with widthPx 1000 gives 1500 px, turned into a dp value
        // through pxToDp.
        val dp: androidx.compose.ui.unit.Dp = (scaleState.floatValue * widthPx.toFloat()).pxToDp().dp
        // Padding comes before the white background, so the 16 dp margin stays outside the painted
        // page.
        val modifier: Modifier = Modifier.height(dp).padding(horizontal = 16.dp, vertical = 16.dp)
            .background(Color.White, RectangleShape).aspectRatio(a4PageAspectRatio).fillMaxWidth(1.0f)
            .onGloballyPositioned(remember { PdfItemHeightListener(itemHeight) })

        // Pages are counted from 1, so index 0 of 3 reads "Page 1 of 3".
        Image(
            painter = rememberAsyncImagePainter(model = imageRequest, contentScale = ContentScale.Fit),
            contentDescription = "Page ${index + 1} of ${pageCount.value}",
            modifier = modifier,
            contentScale = ContentScale.Fit,
        )
        // The gap below each page grows with zoom: 16 dp at scale 1 and 32 dp at scale 2.
        Spacer(
            modifier = Modifier.height(
                scaleState.floatValue * 16.dp,
            ),
        )
    }
}


private fun loadedBitmap(state: MutableState<Bitmap?>): Bitmap? = state.value

/**
 * Writing the state recomposes every item reading it, which switches PdfPageItem from the
 * placeholder to the image.
 */
internal fun setLoadedBitmap(state: MutableState<Bitmap?>, bitmap: Bitmap?) {
    state.value = bitmap
}
