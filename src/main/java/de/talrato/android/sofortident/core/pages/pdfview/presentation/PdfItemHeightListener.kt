/*
 * Writes the measured pixel height of the laid-out node into shared state on every positioning
 * callback, so the latest item height can be read elsewhere.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class PdfItemHeightListener(
    private val itemHeight: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(
        constraints: LayoutCoordinates,
    ) {
        itemHeight.value = constraints.size.height
    }
}
