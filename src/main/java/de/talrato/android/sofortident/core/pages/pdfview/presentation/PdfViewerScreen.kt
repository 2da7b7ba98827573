/*
 * Shows a PDF from a content URI as a vertical list of rendered page bitmaps, with pinch zoom,
 * panning and a share button. PdfViewerScreen collects the view model's state and actions. In the
 * Pdf state it builds a renderer scope whose exception handler logs the failure and falls back to
 * the web view. PdfViewer opens a PdfRenderer in that scope, and each lazy list item renders its
 * own page into a bitmap that Coil displays. One mutex serializes page rendering and also delays
 * closing the renderer until no render holds the lock.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.ext.dpToPxRounded
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.sdk.R
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun PdfViewer(
    modifier: Modifier = Modifier,
    uri: Uri,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    rendererScope: CoroutineScope = rememberCoroutineScope()
) {
    val context = LocalContext.current
    val mutex = remember { Mutex() }
    // Keyed on uri, so a new URI disposes the old renderer and opens a new one. Until opening
    // finishes the value is null and the list is empty. If openFileDescriptor returns null it
    // stays null, and exceptions reach rendererScope's handler.
    val renderer by produceState<PdfRenderer?>(null, uri) {
        rendererScope.launch {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            value = parcelFileDescriptor?.let {
                // When the constructor fails, the descriptor is closed here because no renderer
                // now owns it. The exception is rethrown so the handler still sees it.
                try {
                    PdfRenderer(it)
                } catch (e: Exception) {
                    it.close()
                    throw e
                }
            }
        }
        // The renderer is read at disposal time, so a renderer still opening when the URI changes
        // is not captured here.
        awaitDispose {
            val currentRenderer = value
            // Close only when no page is being rendered
            rendererScope.launch(NonCancellable) {
                mutex.withLock {
                    currentRenderer?.close()
                }
            }
        }
    }
    val imageLoader = ImageLoader(context)
    val imageLoadingScope = rememberCoroutineScope()

    // Bitmaps are always rendered at the full screen width in pixels, whatever size the
    // surrounding box has.
    val widthPx = LocalConfiguration.current.screenWidthDp.toFloat().dpToPxRounded()
    var scale by remember { mutableFloatStateOf(MIN_ZOOM) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    val lazyListState = rememberLazyListState()

    val scrollState = rememberScrollState()

    var itemHeight by remember { mutableStateOf(0) }

    BoxWithConstraints(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .background(Color.White)
            .fillMaxSize()
    ) {
        val coroutineScope = rememberCoroutineScope()

        // Height follows the A4 ratio of 1 to the square root of 2. For example, a width of 1080
        // px gives 1527 px.
        val pageHeightPx = (widthPx * sqrt(2f)).toInt()

        // Reads 0 while the renderer is null, so no items are composed before the document is
        // open.
        val pageCount by remember(renderer) {
            derivedStateOf { renderer?.pageCount ?: 0 }
        }

        LazyColumn(
            state = lazyListState,
            verticalArrangement = verticalArrangement,
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .pointerInput(Unit) {
                    // Zoom is clamped to 1 to 4. The horizontal limit is half the extra width that
                    // zooming adds. For example, a 1080 px screen at scale 2 gives a limit of 540,
                    // and offsetX stays within -540 to 540.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale = (scale * zoom).coerceIn(MIN_ZOOM, MAX_ZOOM)

                        val maxOffset = (widthPx * (scale - 1)) / 2

                        offsetX = (offsetX + (pan.x * scale)).coerceIn(
                            -maxOffset,
                            maxOffset
                        )

                        // Both scroll calls suspend, so they run in a coroutine. Vertical pan is
                        // negated into list scrolling. The horizontal position is maxOffset minus
                        // offsetX, which maps offsetX of 540 to position 0 and -540 to position
                        // 1080.
                        coroutineScope.launch {
                            lazyListState.scrollBy(-pan.y)
                            scrollState.scrollTo((maxOffset - offsetX).toInt())
                        }
                    }
                }
        ) {
            // Each page's bitmap starts as null and is filled in once its render finishes.
            items(count = pageCount) { pageIndex ->
                var pageBitmap by remember(pageIndex) { mutableStateOf<Bitmap?>(null) }
                val currentRenderer = renderer

                // The render restarts when the renderer or page index changes, and it is cancelled
                // when the item leaves composition. It runs in the composition's scope but borrows
                // the renderer scope's exception handler, so render failures also lead to the web
                // fallback.
                DisposableEffect(currentRenderer, pageIndex) {
                    val job = imageLoadingScope.launch(
                        rendererScope.coroutineContext[CoroutineExceptionHandler] ?: EmptyCoroutineContext
                    ) {
                        // The bitmap is allocated before taking the lock, so the lock is held only
                        // while rendering. With a null renderer a blank bitmap is still published.
                        val bitmap = Bitmap.createBitmap(widthPx, pageHeightPx, Bitmap.Config.ARGB_8888)
                        // The renderer can only render one page at a time
                        mutex.withLock {
                            currentRenderer?.openPage(pageIndex)?.use { page ->
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            }
                        }
                        // Setting this state recomposes the item, so AsyncImage picks up the
                        // rendered bitmap.
                        pageBitmap = bitmap
                    }
                    onDispose { job.cancel() }
                }

                // aspectRatio takes width over height, so a value of about 0.707 makes each item's
                // height the width times the square root of 2. That matches the rendered bitmap.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(pageBitmap)
                        .size(widthPx, pageHeightPx)
                        .build(),
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(a4PageAspectRatio)
                        .onSizeChanged { itemHeight = it.height }
                        .graphicsLayer {
                            // The zoom is applied only in the graphics layer, so item layout sizes
                            // stay unscaled.
                            scaleX = scale
                            scaleY = scale
                        }
                )
            }
        }
    }

}

/**
 * Lays the share button over the bottom end corner of the viewer.
 */
@Composable
private fun PdfViewerContent(
    uri: Uri,
    rendererScope: CoroutineScope,
    onFabClicked: () -> Unit
) {
    Box {
        PdfViewer(
            uri = uri,
            rendererScope = rendererScope
        )

        FloatingActionButton(
            onClick = { onFabClicked() },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp),
            shape = CircleShape,
            containerColor = SofortIdentBlue
        ) {
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = null
            )
        }

    }
}

@Composable
fun PdfViewerScreen(
    viewModel: PdfViewerViewModel,
    sofortIdentNavController: SofortIdentNavController
) {
    LaunchedEffect(Unit) {
        logLifeCycleState("PdfViewScreen", LifecycleState.STARTED)
    }

    val context = LocalContext.current

    val state by viewModel.uiState.collectAsState()
    when (state) {
        is PdfViewerViewModel.UiState.Loading -> {
            LoadingUi(
                modifier = Modifier.fillMaxWidth()
            )
        }

        is PdfViewerViewModel.UiState.Pdf -> {
            // Rendering failures fall back to the web view of the document
            val rendererScope = rememberCoroutineScope {
                // Dispatchers.IO keeps opening the file and rendering pages off the main thread.
                // Any failure logs a warning and replaces this screen with the web view.
                CoroutineExceptionHandler { _, throwable ->
                    logCrashReportingException(throwable, LoggerLevel.WARNING)
                    navigateToWebScreen(sofortIdentNavController, viewModel.documentUrl)
                } + Dispatchers.IO
            }
            // state is a delegated property, so Kotlin cannot smart cast it and the cast is
            // repeated here.
            PdfViewerContent(
                uri = (state as PdfViewerViewModel.UiState.Pdf).uri,
                rendererScope = rendererScope,
                onFabClicked = {
                    viewModel.shareDocument((state as PdfViewerViewModel.UiState.Pdf).uri)
                }
            )
        }

        else -> {}
    }

    val action by viewModel.action.collectAsState()
    // Restarts for each new action value. The action is consumed after handling, even when it
    // matches no branch, so it is not handled again.
    LaunchedEffect(action) {
        when (val currentAction = action) {
            is PdfViewerViewModel.Action.ShareDocument -> shareDocument(currentAction, context)

            is PdfViewerViewModel.Action.NavigateToWebScreen -> navigateToWebScreen(
                sofortIdentNavController,
                viewModel.documentUrl
            )

            else -> {}
        }
        viewModel.consumeAction()
    }
}

/**
 * About 0.707, as width over height.
 */
internal val a4PageAspectRatio = 1 / sqrt(2f)

/**
 * Returns the offset of the first visible item from the current layout info. When that item is not
 * in the visible list, it returns 0.
 */
fun LazyListState.getScrollOffsetInPixels(): Int {
    val layoutInfo = this.layoutInfo
    val visibleItemInfo = layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
        itemInfo.index == firstVisibleItemIndex
    }

    return visibleItemInfo?.offset ?: 0
}

/**
 * The back stack is popped first, so the PDF screen is left even when the URL is null and no web
 * view follows.
 */
private fun navigateToWebScreen(
    sofortIdentNavController: SofortIdentNavController,
    url: String?
) {
    sofortIdentNavController.popBackStack(false)
    if (url != null)
        sofortIdentNavController.navigateToWebViewScreen(url, true)
}

private fun shareDocument(
    action: PdfViewerViewModel.Action,
    context: Context
) {
    // The cast assumes the caller passes only ShareDocument actions. Any other action type throws
    // ClassCastException.
    val uri = (action as PdfViewerViewModel.Action.ShareDocument).uri
    val displayIntent = createIntent(Intent.ACTION_VIEW, uri)
    val sendDataIntent = createIntent(Intent.ACTION_SEND, uri)
    // The chooser wraps the view intent, and the send intent is added as an initial option. The
    // user can then either open the PDF in a viewer app or send it elsewhere.
    val shareIntent = Intent.createChooser(
        displayIntent,
        context.getString(R.string.sofortident_pdf_file_share_title)
    )
    shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(sendDataIntent))
    context.startActivity(shareIntent)
}

private fun createIntent(action: String, uri: Uri): Intent =
    Intent(action).apply {

        // Set the URI and the MIME type of the intent
        setDataAndType(uri, MIMETYPE_PDF)

        // Add the PDF URI as an extra to the intent
        putExtra(Intent.EXTRA_STREAM, uri)

        // Start in a new task and grant read access to the pdf file.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Grants read access to the content URI so the receiving app can open the file.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

/**
 * Limits for pinch zoom. A minimum of 1 means pages are never shown smaller than the screen width.
 */
private const val MAX_ZOOM = 4.0f
private const val MIN_ZOOM = 1.0f
private const val MIMETYPE_PDF = "application/pdf"
