/*
 * Supplies the CreationExtras used to build a view model, trying three sources in a fixed order.
 */
package de.talrato.android.sofortident.sdk.ui.pdfview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PdfViewerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * An explicit producer always wins; otherwise the owner's default extras, if it has a default
     * factory; otherwise CreationExtras.Empty. The lazy owner is forced only when no producer is
     * given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
