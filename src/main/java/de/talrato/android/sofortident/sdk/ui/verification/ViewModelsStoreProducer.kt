/*
 * Supplies the view model store of a lazily resolved owner; the owner is resolved on the first
 * call, then reused.
 */
package de.talrato.android.sofortident.sdk.ui.verification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }
}
