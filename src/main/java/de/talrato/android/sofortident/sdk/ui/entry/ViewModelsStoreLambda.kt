/*
 * Returns the view model store of the lazily resolved owner; the first call forces the owner.
 */
package de.talrato.android.sofortident.sdk.ui.entry

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
