/*
 * Returns the activity's default ViewModel factory on each call, reading it at call time rather
 * than when this provider is built.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class ActivityDefaultFactoryProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
