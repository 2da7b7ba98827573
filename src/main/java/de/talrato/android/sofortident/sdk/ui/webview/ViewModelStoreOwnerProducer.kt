/*
 * Wraps an owner-producing lambda as a function type and calls it again on each invoke.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
