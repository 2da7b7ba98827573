package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Extracted lambda for getting the ViewModelStore from the owner delegate.
 */
internal class ExternalCancelDialogViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The Lazy resolves the owner on first access, and later calls reuse that owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
