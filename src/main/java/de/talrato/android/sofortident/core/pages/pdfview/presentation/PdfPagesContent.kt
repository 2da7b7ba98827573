/*
 * Adds one PdfPageItem per page to a lazy list, followed by a closing spacer item. The page count
 * is read from state while the list content is built, so a renderer that loads later grows the
 * list on recomposition.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

internal fun androidx.compose.foundation.lazy.LazyListScope.PdfPagesContent(
    pageCount: androidx.compose.runtime.State<Int>,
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
) {
    // A count of 0, before any renderer exists, leaves only the trailing spacer.
    items(
        count = pageCount.value,
        key = PdfViewerItemKey(uri),
    ) { index: Int ->
        PdfPageItem(uri, context, widthPx, height, imageLoader, imageLoadingScope, mutex, rendererState, scaleState, itemHeight, pageCount, index)
    }
    item {
        listSpacerItem(this)
    }
}
