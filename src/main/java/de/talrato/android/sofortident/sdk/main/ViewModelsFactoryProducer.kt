/*
 * Returns the activity's default ViewModelProvider factory when invoked, so view model creation
 * uses whatever factory the activity supplies.
 */
package de.talrato.android.sofortident.sdk.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsFactoryProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
