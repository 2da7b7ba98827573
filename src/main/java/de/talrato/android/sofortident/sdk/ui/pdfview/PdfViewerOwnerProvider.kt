/*
 * Wraps an owner-producing lambda as a Function0, calling it afresh on every invoke without
 * caching.
 */
package de.talrato.android.sofortident.sdk.ui.pdfview

import androidx.lifecycle.ViewModelStoreOwner

internal class PdfViewerOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
