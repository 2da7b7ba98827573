/*
 * Returns the activity's own ViewModelStore on each call, so view models are kept in that
 * activity's scope.
 */
package de.talrato.android.sofortident.sdk.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
