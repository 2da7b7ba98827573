/*
 * Returns the activity's view-model store on each call, so the store is read lazily by whoever
 * invokes this.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class ActivityViewModelStoreProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
