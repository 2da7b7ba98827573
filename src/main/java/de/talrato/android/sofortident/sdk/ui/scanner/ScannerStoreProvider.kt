/*
 * Returns the ViewModelStore of a lazy owner; the owner is resolved on the first invoke and reused
 * afterwards.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ScannerStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
