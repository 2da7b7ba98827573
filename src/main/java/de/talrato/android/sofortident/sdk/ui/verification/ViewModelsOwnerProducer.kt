/*
 * Adapts a plain owner-producing function into a named function type; each call invokes that
 * function again, so nothing is cached here.
 */
package de.talrato.android.sofortident.sdk.ui.verification

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] supplied by [ownerProducer].
 */
internal class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
