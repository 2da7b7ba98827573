/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, wrapped as a
 * no-argument function so the lookup can be deferred.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MockScannerActivityViewModelsDefault1(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
