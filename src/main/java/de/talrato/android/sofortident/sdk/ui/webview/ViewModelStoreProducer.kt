/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is created on the first call.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
